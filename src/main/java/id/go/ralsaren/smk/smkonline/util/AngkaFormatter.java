package id.go.ralsaren.smk.smkonline.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Numbers for display: whole numbers without a fraction, others with up to two decimals; a
 * negated zero shows as 0.
 */
public class AngkaFormatter {

    public static String format(Double angka) {
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(angka + 0.0);
    }
}
