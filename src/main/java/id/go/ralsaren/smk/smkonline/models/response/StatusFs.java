/*
 * Holds the integer values of the "faktor_spesifik" block of Status: "nilai", "kontrak_kerja",
 * "triwulan_1", "triwulan_2" and "tugas_tambahan". Gson fills it through the annotations. It is
 * Serializable so a Status that contains it can be serialized as a whole.
 */
package id.go.ralsaren.smk.smkonline.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StatusFs implements Serializable {

    /**
     * Every field is a boxed Integer, so any key missing from the JSON reads back as null rather
     * than 0.
     */
    @SerializedName("nilai")
    @Expose
    private Integer nilai;

    @SerializedName("kontrak_kerja")
    @Expose
    private Integer kontrakKerja;

    /**
     * Underscored keys such as "triwulan_1" map to camel-case fields without the underscore. Keep
     * the annotation value if the field is renamed.
     */
    @SerializedName("triwulan_1")
    @Expose
    private Integer triwulan1;

    @SerializedName("triwulan_2")
    @Expose
    private Integer triwulan2;

    @SerializedName("tugas_tambahan")
    @Expose
    private Integer tugasTambahan;

    public Integer getNilai() {
        return nilai;
    }

    public void setNilai(Integer nilai) {
        this.nilai = nilai;
    }

    public Integer getKontrakKerja() {
        return kontrakKerja;
    }

    public void setKontrakKerja(Integer kontrakKerja) {
        this.kontrakKerja = kontrakKerja;
    }

    public Integer getTriwulan1() {
        return triwulan1;
    }

    public void setTriwulan1(Integer triwulan1) {
        this.triwulan1 = triwulan1;
    }

    public Integer getTriwulan2() {
        return triwulan2;
    }

    public void setTriwulan2(Integer triwulan2) {
        this.triwulan2 = triwulan2;
    }

    public Integer getTugasTambahan() {
        return tugasTambahan;
    }

    public void setTugasTambahan(Integer tugasTambahan) {
        this.tugasTambahan = tugasTambahan;
    }

}
