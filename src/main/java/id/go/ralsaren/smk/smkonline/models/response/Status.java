/*
 * Groups three status blocks that Gson reads from the keys "faktor_spesifik", "faktor_generik" and
 * "giat_harian" into a StatusFs, a StatusFg and a StatusGh. All three field types implement
 * Serializable as well, so a whole Status can go through Java serialization.
 */
package id.go.ralsaren.smk.smkonline.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Status implements Serializable {

    /**
     * A block is null when its key is missing from the JSON, so check each getter's result before
     * using its members.
     */
    @SerializedName("faktor_spesifik")
    @Expose
    private StatusFs faktorSpesifik;

    @SerializedName("faktor_generik")
    @Expose
    private StatusFg faktorGenerik;

    @SerializedName("giat_harian")
    @Expose
    private StatusGh giatHarian;

    public StatusFs getFaktorSpesifik() {
        return faktorSpesifik;
    }

    public void setFaktorSpesifik(StatusFs faktorSpesifik) {
        this.faktorSpesifik = faktorSpesifik;
    }

    public StatusFg getFaktorGenerik() {
        return faktorGenerik;
    }

    public void setFaktorGenerik(StatusFg faktorGenerik) {
        this.faktorGenerik = faktorGenerik;
    }

    public StatusGh getGiatHarian() {
        return giatHarian;
    }

    public void setGiatHarian(StatusGh giatHarian) {
        this.giatHarian = giatHarian;
    }
}
