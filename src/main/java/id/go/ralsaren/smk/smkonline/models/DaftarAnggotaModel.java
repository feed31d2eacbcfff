/*
 * Bundles three strings with a Status and a Timeline object, exposed through getters and setters
 * whose names drop the m prefix. The only constructor needs all five values, and none of them is
 * checked for null.
 */
package id.go.ralsaren.smk.smkonline.models;

import id.go.ralsaren.smk.smkonline.models.response.Status;
import id.go.ralsaren.smk.smkonline.models.response.Timeline;

import java.io.Serializable;

public class DaftarAnggotaModel implements Serializable {
    private String mNrp;
    private String mNama;
    private String mJabatan;

    /**
     * Serializing this object also serializes the referenced Status and Timeline. Those types must
     * therefore be Serializable too, or writing fails with NotSerializableException.
     */
    private Status mStatus;
    private Timeline mTimeline;

    public DaftarAnggotaModel(String mNrp, String mNama, String mJabatan, Status mStatus, Timeline mTimeline) {
        this.mNrp = mNrp;
        this.mNama = mNama;
        this.mJabatan = mJabatan;
        this.mStatus = mStatus;
        this.mTimeline = mTimeline;
    }

    public String getNrp() {
        return mNrp;
    }

    public void setNrp(String mNrp) {
        this.mNrp = mNrp;
    }

    public String getNama() {
        return mNama;
    }

    public void setNama(String mNama) {
        this.mNama = mNama;
    }

    public String getJabatan() {
        return mJabatan;
    }

    public void setJabatan(String mJabatan) {
        this.mJabatan = mJabatan;
    }

    public Status getStatus() {
        return mStatus;
    }

    public void setStatus(Status mStatus) {
        this.mStatus = mStatus;
    }

    public Timeline getTimeline() {
        return mTimeline;
    }

    public void setTimeline(Timeline mTimeline) {
        this.mTimeline = mTimeline;
    }
}
