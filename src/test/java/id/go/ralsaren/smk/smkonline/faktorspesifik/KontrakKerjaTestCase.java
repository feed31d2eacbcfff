package id.go.ralsaren.smk.smkonline.faktorspesifik;

import com.google.gson.JsonObject;

import id.go.ralsaren.smk.smkonline.AppTestCase;

/**
 * Contract data for the specific-factor tests: rows posted as the contract screens post them, and
 * the server's copy of one member's contracts in the active period (kontrak[0] current or new,
 * kontrak[1] old).
 */
public abstract class KontrakKerjaTestCase extends AppTestCase {

    /** Fills rows 1..jumlah of a contract, keys prefixed "" (current), "lama_" or "baru_". */
    protected void isiKontrak(String nrp, String awalan, int jumlah) {
        for (int no = 1; no <= jumlah; no++) {
            String[] isi = {"no_urut", "" + no, "uraian", awalan + "Uraian " + no, "indikator", "Indikator " + no,
                    "hitung", "0", "kuant_i", "3", "kuant_ii", "4", "satuan", "Laporan"};
            for (int k = 0; k < isi.length; k += 2) {
                isi[k] = awalan + isi[k];
            }
            post("users/" + nrp + "/contracts2", isi);
        }
    }

    /** Row no of a quarter's realisation, posted as the quarter screens post it. */
    protected void realisasi(int triwulan, int no, String kuantitas, String mutu) {
        String s = triwulan == 1 ? "i" : "ii";
        post("users/" + ANGGOTA + "/triwulan" + triwulan, "no_urut", "" + no, "n_kuant_" + s, kuantitas,
                "n_mutu_" + s, mutu);
    }

    protected JsonObject kontrak(String nrp, int idx) {
        return state().getAsJsonObject("berkas").getAsJsonObject(nrp + "/2025/1")
                .getAsJsonArray("kontrak").get(idx).getAsJsonObject();
    }

    /** Whether a role has signed the contract kontrak[idx] on the server. */
    protected boolean ditandatangani(String nrp, int idx, String peran) {
        JsonObject ttd = kontrak(nrp, idx).getAsJsonObject("ttd");
        return ttd != null && ttd.has("kontrak_kerja") && ttd.getAsJsonObject("kontrak_kerja").has(peran);
    }
}
