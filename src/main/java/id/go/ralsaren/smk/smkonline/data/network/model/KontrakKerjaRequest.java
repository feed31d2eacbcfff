/*
 * Request body that Gson writes as a JSON object of seven keys. Callers fill it through the
 * constructor and then serialize it. Several Java names differ from their JSON keys, so the
 * @SerializedName values are what the server receives.
 */
package id.go.ralsaren.smk.smkonline.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KontrakKerjaRequest {

    /**
     * Field no goes out as "no_urut" and is read and written through getNo and setNo.
     */
    @Expose
    @SerializedName("no_urut")
    private Integer no;
    @Expose
    @SerializedName("uraian")
    private String uraian;
    @Expose
    @SerializedName("indikator")
    private String indikator;
    @Expose
    @SerializedName("hitung")
    private Integer hitung;
    /**
     * kuant1 and kuant2 are sent as "kuant_i" and "kuant_ii".
     */
    @Expose
    @SerializedName("kuant_i")
    private Integer kuant1;
    @Expose
    @SerializedName("kuant_ii")
    private Integer kuant2;
    @Expose
    @SerializedName("satuan")
    private String satuan;

    /**
     * Arguments are positional, and four of them are Integer (no, hitung, kuant1, kuant2), so
     * swapping two still compiles. For example, new KontrakKerjaRequest(1, "u", "i", 2, 10, 20,
     * "s") sends no_urut 1, hitung 2, kuant_i 10, kuant_ii 20. Gson leaves out null fields unless
     * serializeNulls is set.
     */
    public KontrakKerjaRequest(Integer no, String uraian, String indikator, Integer hitung, Integer kuant1, Integer kuant2, String satuan) {
        this.no = no;
        this.uraian = uraian;
        this.indikator = indikator;
        this.hitung = hitung;
        this.kuant1 = kuant1;
        this.kuant2 = kuant2;
        this.satuan = satuan;
    }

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

    public Integer getKuant1() {
        return kuant1;
    }

    public void setKuant1(Integer kuant1) {
        this.kuant1 = kuant1;
    }

    public Integer getKuant2() {
        return kuant2;
    }

    public void setKuant2(Integer kuant2) {
        this.kuant2 = kuant2;
    }

    public Integer getNo() {
        return no;
    }

    public void setNo(Integer no) {
        this.no = no;
    }

    public String getSatuan() {
        return satuan;
    }

    public void setSatuan(String satuan) {
        this.satuan = satuan;
    }

    public String getUraian() {
        return uraian;
    }

    public void setUraian(String uraian) {
        this.uraian = uraian;
    }

}
