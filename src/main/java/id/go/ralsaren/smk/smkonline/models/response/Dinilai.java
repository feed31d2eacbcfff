package id.go.ralsaren.smk.smkonline.models.response;

/**
 * The assessed side of a PKA signature block; it carries the same keys as the assessor's.
 */
public class Dinilai extends Penilai {
}
