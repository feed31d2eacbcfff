/*
 * Stand-in for the app's API server, for the tests and the start command. A small HTTP server
 * (JDK com.sun.net.httpserver + Gson) that serves, under /api/, the endpoints of
 * ApiService.RequestAPI that the presenters call, with the JSON keys the app's models read. Its
 * in-memory store starts as a copy of /seed.json from the class path: what is posted is stored
 * and read back, per member and per period (tahun/semester query, else the active period).
 * Scores are computed from what is stored; the weights and bands the app shows no rule for are
 * data in the seed's tabel.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiServer {
    private static final String[] BULAN = {"Januari", "Februari", "Maret", "April", "Mei", "Juni", "Juli",
            "Agustus", "September", "Oktober", "November", "Desember"};
    private static final String[] PKA = {"kepemimpinan", "orientasi_pelayanan", "komunikasi", "pengendalian_emosi",
            "integritas", "empati", "komitmen_thd_organisasi", "inisiatif", "disiplin", "kerjasama"};
    private static final String[] PROFIL = {"id", "nrp", "nama", "pangkat", "jabatan", "satuan_kerja",
            "status_jabatan", "email", "tgl_lahir", "tmtjab", "struktural", "mutasi"};
    private static final String[] PERIODE = {"tahun_sebelumnya", "semester_sebelumnya",
            "semester_sebelumnya_selesai", "extend_1_bulan"};

    private interface Aksi {
        JsonObject jalankan(Q q) throws Exception;
    }

    private static class Rute {
        String metode;
        Pattern pola;
        Aksi aksi;
    }

    private static class Gagal extends RuntimeException {
        final int kode;

        Gagal(int kode, String pesan) {
            super(pesan);
            this.kode = kode;
        }
    }

    // One request: path groups, query, form fields (or multipart parts) and the logged-in NRP
    private static class Q {
        String metode, token, login, namaBerkas;
        byte[] isiBerkas;
        Matcher m;
        Map<String, String> query = new HashMap<>(), form = new HashMap<>();

        String p(int i) {
            return m.group(i);
        }

        String f(String k) {
            return form.get(k);
        }
    }

    private final Gson gson = new Gson();
    private JsonObject state;
    private final Map<String, byte[]> bukti = new HashMap<>();
    private final List<Rute> rute = new ArrayList<>();
    private HttpServer server;

    private ApiServer() {
        reset();
        daftarRute();
    }

    /** Back to the seed, with no session, upload or posted data left. */
    public synchronized void reset() {
        try (InputStream in = ApiServer.class.getResourceAsStream("/seed.json")) {
            state = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        anak(state, "token");
        anak(state, "berkas");
        arr(state, "pka");
        bukti.clear();
    }

    /** Starts on 127.0.0.1; port 0 takes any free port. */
    public static ApiServer start(int port) {
        ApiServer a = new ApiServer();
        try {
            a.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        a.server.createContext("/", a::layani);
        a.server.start();
        return a;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    /** A copy of the whole store (users, pp, berkas per "nrp/tahun/semester", pka, token), for tests. */
    public synchronized JsonObject state() {
        return state.deepCopy();
    }

    public static void main(String[] args) {
        ApiServer a = start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        System.out.println(a.baseUrl());
    }

    // ROUTES (paths relative to /api/)
    private void daftarRute() {
        r("POST", "login", q -> {
            JsonObject u = q.f("nrp") == null ? null : users().getAsJsonObject(q.f("nrp"));
            if (u == null) throw new Gagal(401, "NRP tidak terdaftar.");
            if (!s(u, "password").equals(q.f("password"))) throw new Gagal(401, "Password salah.");
            if (!samaTanggal(s(u, "tgl_lahir"), q.f("tgl_lahir"))) throw new Gagal(401, "Tanggal lahir tidak sesuai.");
            String token = UUID.randomUUID().toString();
            state.getAsJsonObject("token").addProperty(token, q.f("nrp"));
            JsonObject j = jawab(true, "Login berhasil.", null);
            j.addProperty("token", token);
            return j;
        });
        r("POST", "logout", q -> {
            state.getAsJsonObject("token").remove(q.token);
            if (q.f("token") != null) state.getAsJsonObject("token").remove(q.f("token"));
            return jawab(true, "Logout berhasil.", null);
        });
        r("GET", "users", q -> jawab(true, null, dataUser(q.login, q)));
        r("GET", "users/([^/]+)/timeline", q -> jawab(true, null, dataUser(nrp(q), q)));
        r("POST", "users/([^/]+)/notification", q -> {
            anggota(nrp(q)).addProperty("registration_id", q.f("registration_id"));
            return simpan();
        });
        r("POST", "users/([^/]+)/pin", q -> {
            JsonObject u = anggota(nrp(q));
            if (!s(u, "password").equals(q.f("pinlama"))) return jawab(false, "PIN lama salah.", null);
            String pin = q.f("pin");
            if (pin == null || pin.isEmpty() || !pin.equals(q.f("pinbaru"))) return jawab(false, "PIN baru tidak cocok.", null);
            u.addProperty("password", pin);
            return jawab(true, "PIN berhasil diubah.", null);
        });
        r("GET", "users/([^/]+)/kop-kesatuan", q -> {
            JsonObject d = profil(nrp(q));
            d.add("kop_kesatuan", anak(anggota(nrp(q)), "kop_kesatuan"));
            return jawab(true, null, d);
        });
        r("POST", "users/([^/]+)/kop-kesatuan", q -> {
            JsonObject k = anak(anggota(nrp(q)), "kop_kesatuan");
            k.addProperty("kesatuan", q.f("kesatuan"));
            k.addProperty("kota", q.f("kota"));
            return simpan();
        });

        // PP appointment and the PP's team
        r("GET", "aydpp/([^/]+)", q -> {
            String nrp = nrp(q), cari = q.query.get("nrp");
            JsonObject d = dataUser(nrp, q);
            JsonArray daftar = new JsonArray();
            for (Map.Entry<String, JsonElement> e : users().entrySet())
                if (cari != null && !cari.isEmpty() && e.getKey().startsWith(cari) && !e.getKey().equals(nrp))
                    daftar.add(pilih(e.getValue().getAsJsonObject(), "nrp", "nama", "jabatan"));
            d.add("daftar_pp", daftar);
            return jawab(true, null, d);
        });
        r("POST", "aydpp/([^/]+)", q -> {
            String nrp = nrp(q), pp = q.f("nrp_pp");
            if (pp == null || pp.equals(nrp) || !users().has(pp))
                return jawab(false, "Pejabat penilai tidak ditemukan.", null);
            anak(anak(state, "pp"), periode(q)).addProperty(nrp, pp);
            return jawab(true, "Pejabat penilai berhasil disimpan.", null);
        });
        r("GET", "pejabat/([^/]+)/anggota(/status)?", q -> {
            String nrp = nrp(q);
            JsonObject d = dataUser(nrp, q);
            JsonArray a = new JsonArray();
            for (String x : tim(nrp, q)) {
                JsonObject o = pilih(anggota(x), "nrp", "nama", "jabatan", "pangkat");
                o.add("status", status(x, q));
                o.add("timeline", timeline(x, q));
                a.add(o);
            }
            d.add("anggota", a);
            return jawab(true, null, d);
        });

        // Work contract (kontrak[0] = current or "baru", kontrak[1] = "lama") and its quarters
        r("POST", "users/([^/]+)/contracts2", q -> {
            String pre = q.form.containsKey("lama_no_urut") ? "lama_" : q.form.containsKey("baru_no_urut") ? "baru_" : "";
            JsonObject row = anak(anak(kontrak(q, pre.equals("lama_") ? 1 : 0), "rinci"), q.f(pre + "no_urut"));
            for (String k : new String[]{"uraian", "indikator", "satuan"}) row.addProperty(k, q.f(pre + k));
            for (String k : new String[]{"hitung", "kuant_i", "kuant_ii"}) row.addProperty(k, angka(q.f(pre + k)));
            return simpan();
        });
        r("POST", "users/([^/]+)/triwulan(1|2)", q -> {
            boolean satu = q.p(2).equals("1");
            String s = satu ? "i" : "ii";
            JsonObject row = anak(anak(kontrak(q, satu ? idxTw1(nrp(q)) : 0), "rinci"), q.f("no_urut"));
            row.addProperty("n_kuant_" + s, angka(q.f("n_kuant_" + s)));
            row.addProperty("n_mutu_" + s, angka(q.f("n_mutu_" + s)));
            return simpan();
        });
        r("GET", "users/([^/]+)/contracts2", q -> {
            JsonObject d = profil(nrp(q));
            d.add("kontrak", daftarKontrak(q));
            return jawab(true, null, d);
        });
        r("GET", "users/([^/]+)/contract-semester2", q -> {
            // No contract yet: no data, which NilaiKontrakKerjaPresenter reports as empty
            if (anak(kontrak(q, 0), "rinci").size() == 0) return jawab(true, null, null);
            JsonObject d = profil(nrp(q));
            JsonArray k = daftarKontrak(q);
            d.add("kontrak", k);
            d.add("nilai", nilai(nrp(q), q));
            d.addProperty("catatan", catatan(q, "contract-semester2"));
            d.add("ttd", k.get(0).getAsJsonObject().get("ttd"));
            return jawab(true, null, d);
        });

        // Signing and notes, for every screen that has them
        r("POST", "users/([^/]+)/(contracts2|triwulan1|triwulan2|contract-semester|tugas-tambahan|penghargaan)/ttd", q -> {
            String a = q.p(2);
            if (a.equals("contracts2")) {
                teken(anak(anak(kontrak(q, 0), "ttd"), "kontrak_kerja"), q, "", "ayd", "pp");
                teken(anak(anak(kontrak(q, 0), "ttd"), "kontrak_kerja"), q, "baru_", "ayd", "pp");
                teken(anak(anak(kontrak(q, 1), "ttd"), "kontrak_kerja"), q, "lama_", "ayd", "pp");
            } else if (a.startsWith("triwulan")) {
                teken(anak(anak(kontrak(q, a.equals("triwulan1") ? idxTw1(nrp(q)) : 0), "ttd"), a), q, "", "ayd", "pp");
            } else if (a.equals("contract-semester")) {
                teken(anak(anak(kontrak(q, 0), "ttd"), "semester"), q, "", "ayd", "pp");
            } else {
                teken(anak(berkas(q).getAsJsonObject("ttd"), a), q, "", "ayd", "pp");
            }
            return simpan();
        });
        r("POST", "users/([^/]+)/(contract-semester2|faktor-spesifik2|faktor-generik|nilai-akhir|tugas-tambahan|penghargaan)/catatan", q -> {
            berkas(q).getAsJsonObject("catatan").addProperty(q.p(2), q.f("catatan"));
            return simpan();
        });

        // Additional tasks (posting only no_urut deletes) and awards (uraian "-" deletes)
        r("POST", "users/([^/]+)/tugas-tambahan", q -> {
            JsonObject t = berkas(q).getAsJsonObject("tugas");
            if (q.f("uraian_singkat") == null) {
                t.remove(q.f("no_urut"));
            } else {
                JsonObject x = anak(t, q.f("no_urut"));
                x.addProperty("uraian", q.f("uraian_singkat"));
                x.addProperty("no_sprint", q.f("no_sprint"));
            }
            return simpan();
        });
        r("GET", "users/([^/]+)/tugas-tambahan", q -> {
            JsonObject b = berkas(q), d = profil(nrp(q)), t = tugas(b);
            t.addProperty("catatan", catatan(q, "tugas-tambahan"));
            d.add("tugas", t);
            d.add("ttd", ttd(nrp(q), q, anak(b.getAsJsonObject("ttd"), "tugas-tambahan")));
            return jawab(true, null, d);
        });
        r("POST", "users/([^/]+)/penghargaan", q -> {
            JsonObject p = berkas(q).getAsJsonObject("penghargaan");
            if ("-".equals(q.f("uraian"))) {
                p.remove(q.f("no_urut"));
            } else {
                JsonObject x = anak(p, q.f("no_urut"));
                x.addProperty("uraian", q.f("uraian"));
                x.addProperty("pemberi_penghargaan", angka(q.f("pemberi_penghargaan")));
            }
            return simpan();
        });
        r("GET", "users/([^/]+)/penghargaan", q -> {
            JsonObject b = berkas(q), d = profil(nrp(q)), p = penghargaan(b);
            p.addProperty("catatan", catatan(q, "penghargaan"));
            d.add("penghargaan", p);
            d.add("ttd", ttd(nrp(q), q, anak(b.getAsJsonObject("ttd"), "penghargaan")));
            return jawab(true, null, d);
        });

        // Penalties: a post without a known no_urut adds one; delete by IDHukumanD
        r("POST", "users/([^/]+)/hukuman", q -> {
            JsonArray h = berkas(q).getAsJsonArray("hukuman");
            JsonObject x = null;
            int maks = 0;
            for (JsonElement e : h) {
                maks = Math.max(maks, i(e.getAsJsonObject(), "no_urut"));
                if (s(e.getAsJsonObject(), "no_urut").equals(q.f("no_urut"))) x = e.getAsJsonObject();
            }
            if (x == null) {
                x = o("IDHukumanD", seq(), "no_urut", maks + 1);
                h.add(x);
            }
            x.addProperty("uraian", q.f("uraian"));
            x.addProperty("jenis_hukuman", q.f("jenis_hukuman"));
            return simpan();
        });
        r("DELETE", "users/([^/]+)/hukuman/([0-9]+)", q -> {
            JsonArray h = berkas(q).getAsJsonArray("hukuman");
            for (int k = 0; k < h.size(); k++) {
                if (s(h.get(k).getAsJsonObject(), "IDHukumanD").equals(q.p(2))) {
                    h.remove(k);
                    return jawab(true, "Data berhasil dihapus.", null);
                }
            }
            throw new Gagal(404, "Hukuman tidak ditemukan.");
        });
        r("GET", "users/([^/]+)/hukuman", q -> {
            JsonObject d = profil(nrp(q));
            d.add("hukuman", hukuman(berkas(q)));
            return jawab(true, null, d);
        });

        // Score screens: the numbers computed from what is stored, the notes as posted
        r("GET", "users/([^/]+)/faktor-spesifik2", q -> {
            JsonObject d = profil(nrp(q));
            d.add("nilai_faktor_spesifik", o("nilai", nilai(nrp(q), q), "catatan", catatan(q, "faktor-spesifik2")));
            return jawab(true, null, d);
        });
        r("GET", "users/([^/]+)/faktor-generik(/rk)?", q -> {
            JsonObject b = berkas(q), d = profil(nrp(q));
            if (q.p(2) != null) b.addProperty("tanpa_rk", true);
            JsonObject n = nilai(nrp(q), q);
            n.addProperty("pka_dinilai_rk", pkaRk(nrp(q), q) != null);
            d.add("nilai_faktor_generik", o("nilai", n, "catatan", catatan(q, "faktor-generik")));
            return jawab(true, null, d);
        });
        r("GET", "users/([^/]+)/nilai-akhir", q -> {
            JsonObject d = profil(nrp(q));
            d.add("nilai_akhir", o("nilai", nilai(nrp(q), q), "catatan", catatan(q, "nilai-akhir")));
            return jawab(true, null, d);
        });

        // PKA: PP scores a member (jenis 1), a member scores his coworker (jenis 2)
        r("GET", "users/([^/]+)/pka/menilai", q -> {
            String nrp = nrp(q), rk = s(anggota(nrp), "nrp_rk");
            JsonObject r = rk == null ? null : pka(nrp, rk, q, false), d = profil(nrp);
            JsonObject p = o("sudah_menilai", r != null, "punya_rk", rk != null);
            if (rk != null) p.add("rekan_kerja", pilih(anggota(rk), "nrp", "nama", "jabatan", "pangkat", "struktural"));
            d.add("pka", p);
            d.add("ttd", ttdPka(nrp, rk, q, r));
            return jawab(true, null, d);
        });
        r("POST", "users/([^/]+)/pka", q -> {
            String penilai = nrp(q);
            String dinilai = "1".equals(q.f("jenis")) ? q.f("nrp_yang_dinilai") : s(anggota(penilai), "nrp_rk");
            if (dinilai == null || !users().has(dinilai)) return jawab(false, "Anggota yang dinilai tidak ditemukan.", null);
            JsonObject r = pka(penilai, dinilai, q, true), n = new JsonObject();
            r.addProperty("jenis", "1".equals(q.f("jenis")) ? 1 : 2);
            double total = 0;
            for (String k : PKA) {
                if (q.f(k) != null) {
                    double v = q.f(k).isEmpty() ? 0 : Double.parseDouble(q.f(k));
                    n.addProperty(k, v);
                    total += v;
                }
            }
            // Same rule as FormPenilaianPkaActivity: sum, divided by 10 with leadership, else by 9
            n.addProperty("total_perilaku", total);
            n.addProperty("rata_rata_perilaku", total / (q.f("kepemimpinan") != null ? 10 : 9));
            r.add("nilai", n);
            r.addProperty("catatan", q.f("catatan"));
            teken(r.getAsJsonObject("ttd"), q, "", "penilai");
            return simpan();
        });
        r("POST", "users/([^/]+)/pka/([^/]+)/ttd", q -> {
            teken(pka(nrp(q), q.p(2), q, true).getAsJsonObject("ttd"), q, "", "penilai", "dinilai");
            return simpan();
        });
        r("GET", "users/([^/]+)/pka/([^/]+)/nilai", q -> {
            String penilai = nrp(q), dinilai = q.p(2);
            JsonObject r = pka(penilai, dinilai, q, false), d = profil(dinilai), n = new JsonObject();
            JsonObject asal = r == null ? new JsonObject() : r.getAsJsonObject("nilai");
            for (String k : PKA) n.addProperty(k, dbl(asal, k));
            n.addProperty("total_perilaku", dbl(asal, "total_perilaku"));
            n.addProperty("rata_rata_perilaku", dbl(asal, "rata_rata_perilaku"));
            d.addProperty("jenis_penilai", penilai.equals(pp(dinilai, q)) ? 1 : 2);
            d.add("pka", o("nilai", n, "catatan", r == null ? null : s(r, "catatan")));
            d.add("ttd", ttdPka(penilai, dinilai, q, r));
            return jawab(true, null, d);
        });
        r("GET", "users/([^/]+)/pka", q -> {
            String nrp = nrp(q), per = periode(q);
            JsonArray sendiri = new JsonArray(), dinilai = new JsonArray();
            for (JsonElement e : state.getAsJsonArray("pka")) {
                JsonObject r = e.getAsJsonObject();
                if (!(s(r, "tahun") + "/" + s(r, "semester")).equals(per)) continue;
                if (s(r, "dinilai").equals(nrp)) sendiri.add(barisPka(r, s(r, "penilai")));
                if (s(r, "penilai").equals(nrp)) dinilai.add(barisPka(r, s(r, "dinilai")));
            }
            JsonArray grup = new JsonArray();
            if (dinilai.size() > 0) grup.add(dinilai);
            JsonObject d = profil(nrp);
            d.add("pka_sendiri", sendiri);
            d.add("pka_dinilai", grup);
            return jawab(true, null, d);
        });

        // Track record: past scores from the seed, awards and penalties from every stored period
        r("GET", "users/([^/]+)/rekam-(penilaian|penghargaan|hukuman)", q -> {
            String nrp = nrp(q), jenis = q.p(2);
            JsonArray hasil = new JsonArray();
            if (jenis.equals("penilaian")) {
                for (JsonElement e : arr(anggota(nrp), "rekam_penilaian")) {
                    JsonArray g = new JsonArray();
                    g.add(e);
                    hasil.add(g);
                }
            }
            for (Map.Entry<String, JsonElement> e : state.getAsJsonObject("berkas").entrySet()) {
                String[] k = e.getKey().split("/");
                if (jenis.equals("penilaian") || !k[0].equals(nrp)) continue;
                JsonObject b = e.getValue().getAsJsonObject(), periode = o("tahun", angka(k[1]), "semester", angka(k[2]));
                JsonArray g = new JsonArray();
                if (jenis.equals("penghargaan")) {
                    for (Map.Entry<String, JsonElement> x : anak(b, "penghargaan").entrySet()) {
                        JsonObject p = x.getValue().getAsJsonObject();
                        g.add(o("uraian", s(p, "uraian"), "pemberi_penghargaan", s(p, "pemberi_penghargaan"),
                                "nilai", (double) nilaiPenghargaan(i(p, "pemberi_penghargaan")), "periode_penghargaan", periode));
                    }
                } else {
                    for (JsonElement x : arr(b, "hukuman")) {
                        JsonObject h = x.getAsJsonObject();
                        g.add(o("uraian", s(h, "uraian"), "jenis_hukuman", s(h, "jenis_hukuman"), "periode_hukuman", periode));
                    }
                }
                if (g.size() > 0) hasil.add(g);
            }
            JsonObject d = profil(nrp);
            d.add("rekam_" + jenis, hasil);
            return jawab(true, null, d);
        });

        // Daily activities: multipart upload, list grouped by date, verification by the PP
        r("POST", "users/([^/]+)/kegiatan-harian", q -> {
            if (q.isiBerkas == null) return jawab(false, "Bukti kegiatan belum dipilih.", null);
            int id = seq();
            String jalur = "/bukti/" + id + "-" + q.namaBerkas.replaceAll("[^A-Za-z0-9._-]", "_");
            bukti.put(jalur, q.isiBerkas);
            berkas(q).getAsJsonArray("kegiatan").add(o("iduraian", id, "tanggal", q.f("tanggal"),
                    "uraian", q.f("uraian"), "bukti", jalur));
            return jawab(true, "Kegiatan harian berhasil diunggah.", null);
        });
        r("POST", "users/([^/]+)/kegiatan-harian/verifikasi", q -> {
            for (JsonElement e : berkas(q).getAsJsonArray("kegiatan"))
                if (s(e.getAsJsonObject(), "iduraian").equals(q.f("iduraian")))
                    e.getAsJsonObject().addProperty("verifikasi", angka(q.f("verifikasi")));
            return simpan();
        });
        r("GET", "users/([^/]+)/kegiatan-harian", q -> {
            Map<String, JsonArray> perTanggal = new LinkedHashMap<>();
            for (JsonElement e : berkas(q).getAsJsonArray("kegiatan")) {
                String t = s(e.getAsJsonObject(), "tanggal");
                if (!perTanggal.containsKey(t)) perTanggal.put(t, new JsonArray());
                perTanggal.get(t).add(e);
            }
            JsonArray hasil = new JsonArray();
            for (JsonArray g : perTanggal.values()) hasil.add(g);
            JsonObject d = profil(nrp(q));
            d.add("kegiatan_harian", hasil);
            return jawab(true, null, d);
        });
    }

    private void r(String metode, String pola, Aksi aksi) {
        Rute r = new Rute();
        r.metode = metode;
        r.pola = Pattern.compile(pola);
        r.aksi = aksi;
        rute.add(r);
    }

    // HTTP
    private synchronized void layani(HttpExchange ex) throws IOException {
        int kode = 200;
        JsonObject j;
        try {
            String jalur = ex.getRequestURI().getPath();
            if (bukti.containsKey(jalur)) {
                String jenis = URLConnection.guessContentTypeFromName(jalur);
                kirim(ex, 200, jenis == null ? "application/octet-stream" : jenis, bukti.get(jalur));
                return;
            }
            Q q = new Q();
            q.metode = ex.getRequestMethod();
            urai(q.query, ex.getRequestURI().getRawQuery());
            byte[] isi = baca(ex.getRequestBody());
            String jenis = ex.getRequestHeaders().getFirst("Content-Type");
            if (jenis != null && jenis.startsWith("multipart/")) multipart(q, isi, jenis);
            else urai(q.form, new String(isi, StandardCharsets.UTF_8));
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            q.token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
            j = jalankan(q, jalur.startsWith("/api/") ? jalur.substring(5) : null);
        } catch (Gagal g) {
            kode = g.kode;
            j = jawab(false, g.getMessage(), null);
        } catch (Exception e) {
            kode = 500;
            j = jawab(false, e.toString(), null);
        }
        kirim(ex, kode, "application/json; charset=utf-8", gson.toJson(j).getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject jalankan(Q q, String rel) throws Exception {
        for (Rute r : rute) {
            if (rel == null || !r.metode.equals(q.metode)) continue;
            q.m = r.pola.matcher(rel);
            if (!q.m.matches()) continue;
            if (!rel.equals("login")) {
                q.login = q.token == null ? null : s(state.getAsJsonObject("token"), q.token);
                if (q.login == null) throw new Gagal(401, "Sesi habis");
            }
            return r.aksi.jalankan(q);
        }
        throw new Gagal(404, "Alamat tidak ditemukan.");
    }

    private static void kirim(HttpExchange ex, int kode, String jenis, byte[] isi) throws IOException {
        ex.getResponseHeaders().set("Content-Type", jenis);
        ex.sendResponseHeaders(kode, isi.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(isi);
        }
    }

    private static byte[] baca(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void urai(Map<String, String> peta, String teks) throws IOException {
        if (teks == null || teks.isEmpty()) return;
        for (String pasang : teks.split("&")) {
            int sama = pasang.indexOf('=');
            if (sama < 0) continue;
            peta.put(URLDecoder.decode(pasang.substring(0, sama), "UTF-8"), URLDecoder.decode(pasang.substring(sama + 1), "UTF-8"));
        }
    }

    // multipart/form-data: text parts go to the form, the file part to namaBerkas/isiBerkas
    private static void multipart(Q q, byte[] isi, String jenis) {
        String batas = "--" + jenis.substring(jenis.indexOf("boundary=") + 9).replace("\"", "");
        for (String bagian : new String(isi, StandardCharsets.ISO_8859_1).split(Pattern.quote(batas))) {
            int h = bagian.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String kepala = bagian.substring(0, h), badan = bagian.substring(h + 4);
            if (badan.endsWith("\r\n")) badan = badan.substring(0, badan.length() - 2);
            Matcher nama = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(kepala);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(kepala);
            if (!nama.find()) continue;
            if (file.find()) {
                q.namaBerkas = file.group(1);
                q.isiBerkas = badan.getBytes(StandardCharsets.ISO_8859_1);
            } else {
                q.form.put(nama.group(1), new String(badan.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    // STORE
    private JsonObject users() {
        return state.getAsJsonObject("users");
    }

    private JsonObject tabel() {
        return state.getAsJsonObject("tabel");
    }

    private JsonObject anggota(String nrp) {
        JsonObject u = users().getAsJsonObject(nrp);
        if (u == null) throw new Gagal(404, "NRP " + nrp + " tidak ditemukan.");
        return u;
    }

    private String nrp(Q q) {
        anggota(q.p(1));
        return q.p(1);
    }

    private String periode(Q q) {
        JsonObject aktif = state.getAsJsonObject("periode");
        String t = q.query.get("tahun"), s = q.query.get("semester");
        return (t == null ? s(aktif, "tahun") : t) + "/" + (s == null ? s(aktif, "semester") : s);
    }

    // The member's PP in the request's period, or null
    private String pp(String nrp, Q q) {
        return s(anak(anak(state, "pp"), periode(q)), nrp);
    }

    private List<String> tim(String pp, Q q) {
        List<String> tim = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : anak(anak(state, "pp"), periode(q)).entrySet())
            if (e.getValue().getAsString().equals(pp)) tim.add(e.getKey());
        return tim;
    }

    // Everything one member has in one period
    private JsonObject berkas(String nrp, Q q) {
        JsonObject b = anak(state.getAsJsonObject("berkas"), nrp + "/" + periode(q));
        if (!b.has("kontrak")) {
            JsonArray k = new JsonArray();
            k.add(new JsonObject());
            k.add(new JsonObject());
            b.add("kontrak", k);
        }
        for (String x : new String[]{"tugas", "penghargaan", "ttd", "catatan"}) anak(b, x);
        for (String x : new String[]{"hukuman", "kegiatan"}) arr(b, x);
        return b;
    }

    private JsonObject berkas(Q q) {
        return berkas(nrp(q), q);
    }

    private JsonObject kontrak(Q q, int idx) {
        return berkas(q).getAsJsonArray("kontrak").get(idx).getAsJsonObject();
    }

    // After a transfer (mutasi 2) quarter 1 belongs to the old contract
    private int idxTw1(String nrp) {
        return i(anggota(nrp), "mutasi") == 2 ? 1 : 0;
    }

    private String catatan(Q q, String area) {
        return s(berkas(q).getAsJsonObject("catatan"), area);
    }

    private JsonObject pka(String penilai, String dinilai, Q q, boolean buat) {
        String[] per = periode(q).split("/");
        for (JsonElement e : state.getAsJsonArray("pka")) {
            JsonObject r = e.getAsJsonObject();
            if (s(r, "penilai").equals(penilai) && s(r, "dinilai").equals(dinilai)
                    && s(r, "tahun").equals(per[0]) && s(r, "semester").equals(per[1])) return r;
        }
        if (!buat) return null;
        JsonObject r = o("penilai", penilai, "dinilai", dinilai, "tahun", angka(per[0]), "semester", angka(per[1]),
                "nilai", new JsonObject(), "ttd", new JsonObject());
        state.getAsJsonArray("pka").add(r);
        return r;
    }

    // The PKA that the member's peer (anyone but his PP) gave him in the period, or null
    private JsonObject pkaRk(String nrp, Q q) {
        for (JsonElement e : state.getAsJsonArray("pka")) {
            JsonObject r = e.getAsJsonObject();
            String penilai = s(r, "penilai");
            if (s(r, "dinilai").equals(nrp) && (s(r, "tahun") + "/" + s(r, "semester")).equals(periode(q))
                    && !penilai.equals(pp(nrp, q))) return r;
        }
        return null;
    }

    private int seq() {
        int n = i(state, "seq") + 1;
        state.addProperty("seq", n);
        return n;
    }

    private int nilaiPenghargaan(int pemberi) {
        JsonArray t = tabel().getAsJsonArray("nilai_penghargaan");
        return pemberi >= 1 && pemberi <= t.size() ? t.get(pemberi - 1).getAsInt() : 0;
    }

    private int nilaiHukuman(String jenis) {
        return jenis == null ? 0 : i(tabel().getAsJsonObject("nilai_hukuman"), jenis);
    }

    // RESPONSE PARTS
    private JsonObject profil(String nrp) {
        return pilih(anggota(nrp), PROFIL);
    }

    private JsonObject dataUser(String nrp, Q q) {
        JsonObject d = profil(nrp), aktif = state.getAsJsonObject("periode");
        String pp = pp(nrp, q);
        d.addProperty("nrp_pp", pp);
        d.addProperty("nama_pp", nama(pp));
        d.addProperty("num_ayd", tim(nrp, q).size());
        for (String k : PERIODE) d.add(k, aktif.get(k));
        d.add("timeline", timeline(nrp, q));
        return d;
    }

    private JsonObject timeline(String nrp, Q q) {
        JsonObject t = state.getAsJsonObject("timeline").deepCopy(), aktif = state.getAsJsonObject("periode");
        for (Map.Entry<String, JsonElement> e : anak(anggota(nrp), "timeline").entrySet()) t.add(e.getKey(), e.getValue());
        for (String k : PERIODE) t.add(k, aktif.get(k));
        String pp = pp(nrp, q);
        t.addProperty("mutasi", i(anggota(nrp), "mutasi"));
        t.addProperty("periode_semester", angka(periode(q).split("/")[1]));
        t.addProperty("nrp_pp", pp);
        t.addProperty("nama_pp", nama(pp));
        return t;
    }

    // Status codes as StatusFsAnggotaDialog reads them: 0 not filled, 1 filled but not signed by
    // the PP, 2 signed by the PP. The overall code of a factor is its lowest part.
    private JsonObject status(String nrp, Q q) {
        JsonObject b = berkas(nrp, q);
        JsonObject k0 = b.getAsJsonArray("kontrak").get(0).getAsJsonObject();
        JsonObject k1 = b.getAsJsonArray("kontrak").get(idxTw1(nrp)).getAsJsonObject();
        int kk = kode(anak(k0, "rinci").size() > 0, anak(anak(k0, "ttd"), "kontrak_kerja").has("pp"));
        int tw1 = kode(ada(k1, "n_kuant_i"), anak(anak(k1, "ttd"), "triwulan1").has("pp"));
        int tw2 = kode(ada(k0, "n_kuant_ii"), anak(anak(k0, "ttd"), "triwulan2").has("pp"));
        int tt = kode(b.getAsJsonObject("tugas").size() > 0, anak(b.getAsJsonObject("ttd"), "tugas-tambahan").has("pp"));
        int ph = kode(b.getAsJsonObject("penghargaan").size() > 0, anak(b.getAsJsonObject("ttd"), "penghargaan").has("pp"));
        String pp = pp(nrp, q);
        JsonObject r = pp == null ? null : pka(pp, nrp, q, false);
        int pk = kode(r != null, r != null && r.getAsJsonObject("ttd").has("penilai"));
        int sudah = 0, semua = 0;
        for (JsonElement e : b.getAsJsonArray("kegiatan")) {
            semua++;
            if (e.getAsJsonObject().has("verifikasi")) sudah++;
        }
        return o("faktor_spesifik", o("nilai", Math.min(Math.min(kk, tw1), Math.min(tw2, tt)), "kontrak_kerja", kk,
                        "triwulan_1", tw1, "triwulan_2", tw2, "tugas_tambahan", tt),
                "faktor_generik", o("nilai", Math.min(ph, pk), "penghargaan", ph),
                "giat_harian", o("nilai", semua, "sudah_verifikasi", sudah, "belum_verifikasi", semua - sudah));
    }

    private static int kode(boolean terisi, boolean disetujuiPp) {
        return disetujuiPp ? 2 : terisi ? 1 : 0;
    }

    private static boolean ada(JsonObject kontrak, String kunci) {
        for (Map.Entry<String, JsonElement> e : anak(kontrak, "rinci").entrySet())
            if (e.getValue().getAsJsonObject().has(kunci)) return true;
        return false;
    }

    // One member's scores in the request's period, each rounded to two decimals. The peer's PKA
    // counts only until the member asks for the no-peer recompute (faktor-generik/rk).
    private JsonObject nilai(String nrp, Q q) {
        JsonObject b = berkas(nrp, q);
        double[] tw1 = skorTriwulan(b, idxTw1(nrp), "i"), tw2 = skorTriwulan(b, 0, "ii");
        double kontrak = bulat((tw1[1] + tw2[1]) / 2), tugas = i(tugas(b), "total_nilai"), fs = kontrak + tugas;
        String pp = pp(nrp, q);
        JsonObject rPp = pp == null ? null : pka(pp, nrp, q, false), rRk = pkaRk(nrp, q);
        double pkaPp = rPp == null ? 0 : bulat(dbl(rPp.getAsJsonObject("nilai"), "rata_rata_perilaku"));
        double pkaRk = rRk == null ? 0 : bulat(dbl(rRk.getAsJsonObject("nilai"), "rata_rata_perilaku"));
        double pka = rRk != null && !b.has("tanpa_rk") ? bobot("bobot_pka", "pp", pkaPp, "rk", pkaRk) : pkaPp;
        double ph = i(penghargaan(b), "total_nilai"), hk = i(hukuman(b), "total_nilai"), fg = pka + ph - hk;
        double akhir = bobot("bobot_nilai_akhir", "faktor_spesifik", fs, "faktor_generik", fg);
        JsonObject n = o("triwulan1", tw1[0], "triwulan2", tw2[0], "kontrak_triwulan1", tw1[1], "kontrak_triwulan2", tw2[1],
                "semester", kontrak, "total_kontrak", bulat(tw1[0] + tw2[0]), "kontrak", kontrak, "tugas_tambahan", tugas,
                "faktor_spesifik", fs, "pka_pp", pkaPp, "pka_rk", pkaRk, "total_nilai_pka", pka, "penghargaan", ph,
                "hukuman", hk, "nilai_kinerja_faktor_generik", bulat(pka + ph), "jumlah_nilai_kinerja_faktor_ginerik", fg,
                "faktor_generik", fg, "kinerja", akhir, "nilai_akhir", akhir);
        for (JsonElement e : tabel().getAsJsonArray("predikat")) {
            if (akhir >= dbl(e.getAsJsonObject(), "min")) {
                n.addProperty("keterangan", s(e.getAsJsonObject(), "nama"));
                break;
            }
        }
        return n;
    }

    // The sum of one quarter's row scores and their mean over the contract's rows, 0 without rows
    private double[] skorTriwulan(JsonObject b, int idx, String s) {
        JsonObject rinci = anak(b.getAsJsonArray("kontrak").get(idx).getAsJsonObject(), "rinci");
        double total = 0;
        for (Map.Entry<String, JsonElement> e : rinci.entrySet())
            total += dbl(triwulan(e.getValue().getAsJsonObject(), s).getAsJsonObject("nilai_triwulan"), "total_nilai");
        return new double[]{bulat(total), rinci.size() == 0 ? 0 : bulat(total / rinci.size())};
    }

    // Two scores weighted by the percentages of a tabel entry
    private double bobot(String nama, String a, double x, String c, double y) {
        JsonObject w = tabel().getAsJsonObject(nama);
        return bulat((dbl(w, a) * x + dbl(w, c) * y) / 100);
    }

    private static double bulat(double x) {
        return Math.round(x * 100) / 100.0;
    }

    // Additional tasks, awards and penalties with their scores and totals, as their screens read them
    private JsonObject tugas(JsonObject b) {
        JsonObject t = b.getAsJsonObject("tugas");
        JsonArray rinci = new JsonArray();
        int total = 0;
        for (int no = 1; no <= 5 && t.size() > 0; no++) {
            JsonObject x = t.getAsJsonObject("" + no);
            int n = x == null ? 0 : i(tabel(), "nilai_tugas_tambahan");
            total += n;
            rinci.add(o("no_urut", no, "uraian", x == null ? "" : s(x, "uraian"),
                    "no_sprint", x == null ? "" : s(x, "no_sprint"), "nilai_td", n));
        }
        return o("tugas_detail", rinci, "total_nilai", total);
    }

    private JsonObject penghargaan(JsonObject b) {
        JsonObject p = b.getAsJsonObject("penghargaan");
        JsonArray rinci = new JsonArray();
        int total = 0;
        for (int no = 1; no <= 5 && p.size() > 0; no++) {
            JsonObject x = p.getAsJsonObject("" + no);
            int n = x == null ? 0 : nilaiPenghargaan(i(x, "pemberi_penghargaan"));
            total += n;
            rinci.add(o("no_urut", no, "uraian", x == null ? "-" : s(x, "uraian"),
                    "pemberi_penghargaan", x == null ? "0" : s(x, "pemberi_penghargaan"), "nilai", n));
        }
        return o("penghargaan_detail", rinci, "total_nilai", total);
    }

    private JsonObject hukuman(JsonObject b) {
        JsonArray rinci = new JsonArray();
        int total = 0;
        for (JsonElement e : b.getAsJsonArray("hukuman")) {
            JsonObject x = e.getAsJsonObject().deepCopy();
            x.addProperty("nilai", nilaiHukuman(s(x, "jenis_hukuman")));
            total += i(x, "nilai");
            rinci.add(x);
        }
        return o("hukuman_detail", rinci, "total_nilai", total);
    }

    private JsonArray daftarKontrak(Q q) {
        String nrp = nrp(q);
        JsonArray hasil = new JsonArray();
        for (int idx = 0; idx < 2; idx++) {
            JsonObject k = kontrak(q, idx), rinci = anak(k, "rinci");
            JsonArray detail = new JsonArray();
            for (int no = 1; no <= 5 && rinci.size() > 0; no++) {
                JsonObject x = rinci.has("" + no) ? rinci.getAsJsonObject("" + no) : new JsonObject();
                JsonArray tw = new JsonArray();
                tw.add(triwulan(x, "i"));
                tw.add(triwulan(x, "ii"));
                detail.add(o("no_urut", no, "uraian", s(x, "uraian"), "indikator", s(x, "indikator"),
                        "hitung", i(x, "hitung"), "satuan", s(x, "satuan"), "triwulan", tw));
            }
            hasil.add(o("kontrak_detail", detail, "nilai", nilai(nrp, q),
                    "catatan", catatan(q, "contract-semester2"), "ttd", ttdKontrak(nrp, q, anak(k, "ttd"))));
        }
        return hasil;
    }

    // Scores per row with the rule of CapaianTriwulan1Dialog: realisation / target * 100, and the
    // mean of quantity and quality
    private JsonObject triwulan(JsonObject x, String s) {
        int tk = i(x, "kuant_" + s), tm = i(tabel(), "target_mutu"), rk = i(x, "n_kuant_" + s), rm = i(x, "n_mutu_" + s);
        double nk = tk != 0 ? rk * 100.0 / tk : 0, nm = tm != 0 ? rm * 100.0 / tm : 0;
        return o("target", o("kuantitas", tk, "mutu", tm), "realisasi", o("kuantitas", rk, "mutu", rm),
                "nilai_triwulan", o("kuantitas", nk, "mutu", nm, "total_nilai", (nk + nm) / 2));
    }

    private JsonObject orang(String nrp, boolean setuju) {
        JsonObject o = nrp == null ? new JsonObject() : pilih(anggota(nrp), "nrp", "nama", "pangkat");
        o.addProperty("setuju", setuju);
        return o;
    }

    // Signature block of the member (ayd) and his PP; f holds the sign dates by role
    private JsonObject ttd(String nrp, Q q, JsonObject f) {
        String pp = pp(nrp, q);
        return o("tempat_tanggal", tempatTanggal(pp, nrp, s(f, "pp")), "ayd", orang(nrp, f.has("ayd")), "pp", orang(pp, f.has("pp")));
    }

    private JsonObject ttdKontrak(String nrp, Q q, JsonObject kt) {
        String pp = pp(nrp, q);
        JsonObject t = ttd(nrp, q, anak(kt, "kontrak_kerja")), ayd = t.getAsJsonObject("ayd"), p = t.getAsJsonObject("pp");
        for (String x : new String[]{"kontrak_kerja", "triwulan1", "triwulan2", "semester"}) {
            JsonObject f = anak(kt, x);
            ayd.addProperty(x, f.has("ayd"));
            if (x.equals("semester")) {
                p.addProperty(x, f.has("pp"));
            } else {
                JsonObject tk = orang(pp, false);
                tk.remove("setuju");
                tk.addProperty("tempat_tanggal", tempatTanggal(pp, nrp, s(f, "pp")));
                tk.addProperty("disetujui", f.has("pp"));
                p.add(x, tk);
            }
        }
        return t;
    }

    private JsonObject ttdPka(String penilai, String dinilai, Q q, JsonObject r) {
        JsonObject f = r == null ? new JsonObject() : r.getAsJsonObject("ttd");
        return o("tempat_tanggal", tempatTanggal(dinilai == null ? null : pp(dinilai, q), penilai, s(f, "penilai")),
                "penilai", orang(penilai, f.has("penilai")), "dinilai", orang(dinilai, f.has("dinilai")));
    }

    private JsonObject barisPka(JsonObject r, String orang) {
        return o("penilai", i(r, "jenis") == 1 ? "Pejabat Penilai" : "Rekan Kerja",
                "nrp", orang, "nama", nama(orang), "tahun", i(r, "tahun"), "semester", i(r, "semester"),
                "nilai_perilaku", dbl(r.getAsJsonObject("nilai"), "rata_rata_perilaku"),
                "tervalidasi", r.getAsJsonObject("ttd").has("penilai"));
    }

    // The city of the PP's letterhead (else the member's) and the PP's sign date (else today)
    private String tempatTanggal(String pp, String nrp, String tanggal) {
        String kota = kota(pp) != null ? kota(pp) : kota(nrp);
        LocalDate d = tanggal == null ? LocalDate.now() : LocalDate.parse(tanggal);
        return (kota == null ? "" : kota + ", ") + d.getDayOfMonth() + " " + BULAN[d.getMonthValue() - 1] + " " + d.getYear();
    }

    private String kota(String nrp) {
        return nrp == null ? null : s(anak(anggota(nrp), "kop_kesatuan"), "kota");
    }

    private String nama(String nrp) {
        return nrp == null ? null : s(anggota(nrp), "nama");
    }

    private static void teken(JsonObject f, Q q, String awalan, String... peran) {
        for (String p : peran)
            if ("1".equals(q.f(awalan + "ttd_" + p))) f.addProperty(p, LocalDate.now().toString());
    }

    private static JsonObject jawab(boolean sukses, String pesan, JsonObject data) {
        return o("sukses", sukses, "pesan", pesan, "data", data);
    }

    private static JsonObject simpan() {
        return jawab(true, "Data berhasil disimpan.", null);
    }

    // JSON HELPERS
    private static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int a = 0; a < kv.length; a += 2) {
            String k = (String) kv[a];
            Object v = kv[a + 1];
            if (v instanceof JsonElement) j.add(k, (JsonElement) v);
            else if (v instanceof Number) j.addProperty(k, (Number) v);
            else if (v instanceof Boolean) j.addProperty(k, (Boolean) v);
            else j.addProperty(k, (String) v);
        }
        return j;
    }

    private static JsonObject pilih(JsonObject asal, String... kunci) {
        JsonObject j = new JsonObject();
        for (String k : kunci) if (asal.has(k)) j.add(k, asal.get(k).deepCopy());
        return j;
    }

    private static JsonObject anak(JsonObject induk, String k) {
        if (!induk.has(k)) induk.add(k, new JsonObject());
        return induk.getAsJsonObject(k);
    }

    private static JsonArray arr(JsonObject induk, String k) {
        if (!induk.has(k)) induk.add(k, new JsonArray());
        return induk.getAsJsonArray(k);
    }

    private static String s(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    private static int i(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : 0;
    }

    private static double dbl(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsDouble() : 0.0;
    }

    private static int angka(String s) {
        if (s == null || s.trim().isEmpty()) return 0;
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return (int) Math.round(Double.parseDouble(s.trim()));
        }
    }

    // "1990-3-5" and "1990-03-05" are the same date
    private static boolean samaTanggal(String a, String b) {
        if (a == null || b == null) return false;
        String[] x = a.trim().split("-"), y = b.trim().split("-");
        try {
            if (x.length != 3 || y.length != 3) return false;
            for (int k = 0; k < 3; k++) if (Integer.parseInt(x[k]) != Integer.parseInt(y[k])) return false;
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
