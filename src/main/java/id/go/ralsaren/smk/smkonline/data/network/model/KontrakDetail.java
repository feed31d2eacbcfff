package id.go.ralsaren.smk.smkonline.data.network.model;

import f.a.f.x.a;
import f.a.f.x.c;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing or
 * retyping fields makes previously serialized instances fail to deserialize.
 */
public class KontrakDetail implements Serializable {

    @a
    @c("hitung")
    private Integer hitung;
    @a
    @c("indikator")
    private String indikator;
    @a
    @c("no_urut")
    private Integer noUrut;
    @a
    @c("satuan")
    private String satuan;
    /**
     * The list and its Triwulan elements must also be serializable, or writing this object throws
     * NotSerializableException. The list is null until set.
     */
    @a
    @c("triwulan")
    private List<Triwulan> triwulan = null;
    @a
    @c("uraian")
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
