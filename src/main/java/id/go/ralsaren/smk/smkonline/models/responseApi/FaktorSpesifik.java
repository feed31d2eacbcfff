/*
 * Gson model for one record keyed by id that pairs an nrp with an nrp_penilai and carries several
 * Double scores, two integer ttd flags, a catatan note and timestamps. Each field is read from the
 * JSON key named in its @SerializedName, and its getter returns it unchanged. Nothing in the class
 * ties the numbers together: nilai_fs is not derived from tw1, tw2 or tugas_tambahan here and
 * holds only what the server or a setter put in it.
 */
package id.go.ralsaren.smk.smkonline.models.responseApi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FaktorSpesifik {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("nrp_penilai")
    @Expose
    private String nrpPenilai;
    @SerializedName("nrp")
    @Expose
    private String nrp;
    @SerializedName("semester")
    @Expose
    private Integer semester;
    @SerializedName("tmtjab")
    @Expose
    private String tmtjab;
    /**
     * Score fields use boxed Double, so a JSON null or missing key gives null; unboxing that into
     * a primitive double, for example in tw1 + tw2, throws NullPointerException.
     */
    @SerializedName("tw1")
    @Expose
    private Double tw1;
    @SerializedName("tw2")
    @Expose
    private Double tw2;
    @SerializedName("tugas_tambahan")
    @Expose
    private Double tugasTambahan;
    @SerializedName("nilai_fs")
    @Expose
    private Double nilaiFs;
    @SerializedName("catatan")
    @Expose
    private String catatan;
    @SerializedName("tahun")
    @Expose
    private Integer tahun;
    /**
     * ttd and ttd_penilai are Integers, not booleans, so Gson expects numbers such as 0 or 1 in
     * the JSON; a true or false value there fails to parse.
     */
    @SerializedName("ttd")
    @Expose
    private Integer ttd;
    @SerializedName("ttd_penilai")
    @Expose
    private Integer ttdPenilai;
    /**
     * created_at and updated_at stay raw strings; nothing here parses them.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    /**
     * jml_kontrak_krj and nilai_kontrak_krj are both Doubles, so even a whole count arrives as,
     * for example, 3.0, and String.valueOf prints it that way.
     */
    @SerializedName("jml_kontrak_krj")
    @Expose
    private Double jmlKontrakKrj;
    @SerializedName("nilai_kontrak_krj")
    @Expose
    private Double nilaiKontrakKrj;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getNrpPenilai() {
        return nrpPenilai;
    }

    public void setNrpPenilai(String nrpPenilai) {
        this.nrpPenilai = nrpPenilai;
    }

    public String getNrp() {
        return nrp;
    }

    public void setNrp(String nrp) {
        this.nrp = nrp;
    }

    public Integer getSemester() {
        return semester;
    }

    public void setSemester(Integer semester) {
        this.semester = semester;
    }

    public String getTmtjab() {
        return tmtjab;
    }

    public void setTmtjab(String tmtjab) {
        this.tmtjab = tmtjab;
    }

    public Double getTw1() {
        return tw1;
    }

    public void setTw1(Double tw1) {
        this.tw1 = tw1;
    }

    public Double getTw2() {
        return tw2;
    }

    public void setTw2(Double tw2) {
        this.tw2 = tw2;
    }

    public Double getTugasTambahan() {
        return tugasTambahan;
    }

    public void setTugasTambahan(Double tugasTambahan) {
        this.tugasTambahan = tugasTambahan;
    }

    public Double getNilaiFs() {
        return nilaiFs;
    }

    public void setNilaiFs(Double nilaiFs) {
        this.nilaiFs = nilaiFs;
    }

    public String getCatatan() {
        return catatan;
    }

    public void setCatatan(String catatan) {
        this.catatan = catatan;
    }

    public Integer getTahun() {
        return tahun;
    }

    public void setTahun(Integer tahun) {
        this.tahun = tahun;
    }

    public Integer getTtd() {
        return ttd;
    }

    public void setTtd(Integer ttd) {
        this.ttd = ttd;
    }

    public Integer getTtdPenilai() {
        return ttdPenilai;
    }

    public void setTtdPenilai(Integer ttdPenilai) {
        this.ttdPenilai = ttdPenilai;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Double getJmlKontrakKrj() {
        return jmlKontrakKrj;
    }

    public void setJmlKontrakKrj(Double jmlKontrakKrj) {
        this.jmlKontrakKrj = jmlKontrakKrj;
    }

    public Double getNilaiKontrakKrj() {
        return nilaiKontrakKrj;
    }

    public void setNilaiKontrakKrj(Double nilaiKontrakKrj) {
        this.nilaiKontrakKrj = nilaiKontrakKrj;
    }
}
