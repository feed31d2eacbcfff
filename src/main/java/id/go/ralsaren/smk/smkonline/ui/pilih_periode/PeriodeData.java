package id.go.ralsaren.smk.smkonline.ui.pilih_periode;

/**
 * The previous period as the server gives it, and the current one that follows it: semester 2
 * goes on to semester 1 of the next year, any other semester to semester 2 of the same year.
 */
public class PeriodeData {

    private final Integer tahunSebelumnya;
    private final Integer semesterSebelumnya;

    public PeriodeData(Integer tahunSebelumnya, Integer semesterSebelumnya) {
        this.tahunSebelumnya = tahunSebelumnya;
        this.semesterSebelumnya = semesterSebelumnya;
    }

    public Integer getTahunSebelumnya() {
        return tahunSebelumnya;
    }

    public Integer getSemesterSebelumnya() {
        return semesterSebelumnya;
    }

    public Integer getTahunSaatIni() {
        return semesterSebelumnya == 2 ? tahunSebelumnya + 1 : tahunSebelumnya;
    }

    public Integer getSemesterSaatIni() {
        return semesterSebelumnya == 2 ? 1 : 2;
    }
}
