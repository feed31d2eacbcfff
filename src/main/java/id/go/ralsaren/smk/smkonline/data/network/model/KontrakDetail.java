/*
 * Gson model of one row of a kontrak_detail array, holding its order number, text fields, a hitung
 * value and a nested triwulan list. It implements Serializable, so a row can go through Java
 * serialization.
 */
package id.go.ralsaren.smk.smkonline.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes the triwulan list, so that list and each Triwulan
 * in it must be serializable as well, or writeObject throws NotSerializableException.
 */
public class KontrakDetail implements Serializable {

    /**
     * Boxed Integer, so it is null when the key is absent, and unboxing it into an int then
     * throws.
     */
    @Expose
    @SerializedName("hitung")
    private Integer hitung;
    @Expose
    @SerializedName("indikator")
    private String indikator;
    @Expose
    @SerializedName("no_urut")
    private Integer noUrut;
    @Expose
    @SerializedName("satuan")
    private String satuan;
    /**
     * Null, not empty, when "triwulan" is missing or JSON null.
     */
    @Expose
    @SerializedName("triwulan")
    private List<Triwulan> triwulan = null;
    @Expose
    @SerializedName("uraian")
    private String uraian;

    public Integer getHitung() {
        return hitung;
    }

    public void setHitung(Integer hitung) {
        this.hitung = hitung;
    }

    public String getIndikator() {
        return indikator;
    }

    public void setIndikator(String indikator) {
        this.indikator = indikator;
    }

    public Integer getNoUrut() {
        return noUrut;
    }

    public void setNoUrut(Integer noUrut) {
        this.noUrut = noUrut;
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

    public String getUraian() {
        return uraian;
    }

    public void setUraian(String uraian) {
        this.uraian = uraian;
    }

}
