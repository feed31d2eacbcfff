/*
 * Holds one record from an API response, mapped by Gson. Each field's @SerializedName gives the
 * JSON key it is read from and written to, and @Expose keeps it included when Gson is set to
 * honour only exposed fields. The class only stores values and validates, converts and computes
 * nothing, so each field is whatever the JSON supplied, or null when the key is missing. The
 * presenters below import a Data from the models.response package, not this class.
 */
package id.go.ralsaren.smk.smkonline.models.responseApi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import id.go.ralsaren.smk.smkonline.models.response.Anggota;

import java.util.List;

public class Data {

    /**
     * Boxed Integer rather than int, so an absent or null id stays null instead of becoming 0;
     * statusJabatan and numAyd behave the same way.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("nrp")
    @Expose
    private String nrp;
    @SerializedName("nama")
    @Expose
    private String nama;
    @SerializedName("pangkat")
    @Expose
    private String pangkat;
    @SerializedName("jabatan")
    @Expose
    private String jabatan;
    @SerializedName("satuan_kerja")
    @Expose
    private String satuanKerja;
    @SerializedName("status_jabatan")
    @Expose
    private Integer statusJabatan;
    /**
     * tmtjab, created_at and updated_at are kept as raw strings; nothing here parses them or
     * checks their format.
     */
    @SerializedName("tmtjab")
    @Expose
    private String tmtjab;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("num_ayd")
    @Expose
    private Integer numAyd;
    /**
     * Stays null, not an empty list, when the response has no anggota key, so callers must check
     * for null before iterating; daftarPp works the same way.
     */
    @SerializedName("anggota")
    @Expose
    private List<Anggota> anggota = null;
    /**
     * The model has both flat nama_pp and nrp_pp fields and a nested data_pp object with keys of
     * the same names; Gson fills each from its own key, independently of the other.
     */
    @SerializedName("nama_pp")
    @Expose
    private String namaPp;
    @SerializedName("nrp_pp")
    @Expose
    private String nrpPp;
    @SerializedName("data_pp")
    @Expose
    private DataPp dataPp;
    @SerializedName("daftar_pp")
    @Expose
    private List<DaftarPp> daftarPp = null;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getNrp() {
        return nrp;
    }

    public void setNrp(String nrp) {
        this.nrp = nrp;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getPangkat() {
        return pangkat;
    }

    public void setPangkat(String pangkat) {
        this.pangkat = pangkat;
    }

    public String getJabatan() {
        return jabatan;
    }

    public void setJabatan(String jabatan) {
        this.jabatan = jabatan;
    }

    public String getSatuanKerja() {
        return satuanKerja;
    }

    public void setSatuanKerja(String satuanKerja) {
        this.satuanKerja = satuanKerja;
    }

    public Integer getStatusJabatan() {
        return statusJabatan;
    }

    public void setStatusJabatan(Integer statusJabatan) {
        this.statusJabatan = statusJabatan;
    }

    public String getTmtjab() {
        return tmtjab;
    }

    public void setTmtjab(String tmtjab) {
        this.tmtjab = tmtjab;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public Integer getNumAyd() {
        return numAyd;
    }

    public void setNumAyd(Integer numAyd) {
        this.numAyd = numAyd;
    }

    public List<Anggota> getAnggota() {
        return anggota;
    }

    /**
     * Stores the given list reference without copying, so later changes to that list also show
     * through getAnggota.
     */
    public void setAnggota(List<Anggota> anggota) {
        this.anggota = anggota;
    }

    public String getNamaPp() {
        return namaPp;
    }

    public void setNamaPp(String namaPp) {
        this.namaPp = namaPp;
    }

    public String getNrpPp() {
        return nrpPp;
    }

    public void setNrpPp(String nrpPp) {
        this.nrpPp = nrpPp;
    }

    public DataPp getDataPp() {
        return dataPp;
    }

    public void setDataPp(DataPp dataPp) {
        this.dataPp = dataPp;
    }

    public List<DaftarPp> getDaftarPp() {
        return daftarPp;
    }

    public void setDaftarPp(List<DaftarPp> daftarPp) {
        this.daftarPp = daftarPp;
    }

}
