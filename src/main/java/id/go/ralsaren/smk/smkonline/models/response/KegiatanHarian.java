/*
 * Holds one entry from the nested kegiatan_harian arrays: a date string, a numeric id, a text, a
 * bukti string and a verifikasi value of open type.
 */
package id.go.ralsaren.smk.smkonline.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KegiatanHarian {
    @SerializedName("tanggal")
    @Expose
    private String tanggal;
    @SerializedName("iduraian")
    @Expose
    private Integer iduraian;
    @SerializedName("uraian")
    @Expose
    private String uraian;
    @SerializedName("bukti")
    @Expose
    private String bukti;
    /**
     * Because the field is declared as Object, Gson chooses the type from the JSON value. A string
     * becomes String, a number becomes Double, true or false becomes Boolean, an object becomes a
     * map and an array becomes a list. Check the type before casting.
     */
    @SerializedName("verifikasi")
    @Expose
    private Object verifikasi;

    public String getTanggal() {
        return tanggal;
    }

    public void setTanggal(String tanggal) {
        this.tanggal = tanggal;
    }

    public Integer getIduraian() {
        return iduraian;
    }

    public void setIduraian(Integer iduraian) {
        this.iduraian = iduraian;
    }

    public String getUraian() {
        return uraian;
    }

    public void setUraian(String uraian) {
        this.uraian = uraian;
    }

    public String getBukti() {
        return bukti;
    }

    public void setBukti(String bukti) {
        this.bukti = bukti;
    }

    public Object getVerifikasi() {
        return verifikasi;
    }

    public void setVerifikasi(Object verifikasi) {
        this.verifikasi = verifikasi;
    }
}
