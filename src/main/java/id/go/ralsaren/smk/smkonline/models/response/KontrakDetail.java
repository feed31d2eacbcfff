/*
 * Decodes one row of kontrak_detail: an order number, the uraian, indikator and satuan texts, an
 * integer hitung and a list of Triwulan entries. The List import serves that last field.
 */
package id.go.ralsaren.smk.smkonline.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KontrakDetail {
    @SerializedName("no_urut")
    @Expose
    private Integer noUrut;
    @SerializedName("uraian")
    @Expose
    private String uraian;
    @SerializedName("indikator")
    @Expose
    private String indikator;
    /**
     * A boxed Integer taken exactly as sent. A fractional JSON number makes Gson fail the whole
     * parse, and a missing key gives null.
     */
    @SerializedName("hitung")
    @Expose
    private Integer hitung;
    @SerializedName("satuan")
    @Expose
    private String satuan;
    /**
     * Each element of the triwulan JSON array becomes one Triwulan in the same order. An absent
     * key leaves the field null.
     */
    @SerializedName("triwulan")
    @Expose
    private List<Triwulan> triwulan = null;

    public Integer getNoUrut() {
        return noUrut;
    }

    public void setNoUrut(Integer noUrut) {
        this.noUrut = noUrut;
    }

    public String getUraian() {
        return uraian;
    }

    public void setUraian(String uraian) {
        this.uraian = uraian;
    }

    public String getIndikator() {
        return indikator;
    }

    public void setIndikator(String indikator) {
        this.indikator = indikator;
    }

    public Integer getHitung() {
        return hitung;
    }

    public void setHitung(Integer hitung) {
        this.hitung = hitung;
    }

    public String getSatuan() {
        return satuan;
    }

    public void setSatuan(String satuan) {
        this.satuan = satuan;
    }

    public List<Triwulan> getTriwulan() {
        return triwulan;
    }

    public void setTriwulan(List<Triwulan> triwulan) {
        this.triwulan = triwulan;
    }
}
