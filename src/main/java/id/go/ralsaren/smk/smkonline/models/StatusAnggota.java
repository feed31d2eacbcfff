/*
 * Empty class with no fields or methods, so it carries no data.
 */
package id.go.ralsaren.smk.smkonline.models;

public class StatusAnggota {
}
