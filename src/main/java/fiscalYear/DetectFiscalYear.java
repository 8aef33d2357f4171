package fiscalYear;

import conf.Application;

import java.io.File;
import java.time.LocalDate;

/**
 * Fiscal years run from April to March and are named like 2026-27.
 */
public class DetectFiscalYear {

    public static String current() {
        LocalDate today = LocalDate.now();
        // April to December belong to the year that starts this April, and January to March to the
        // year before. For example, 2026-02-10 gives 2025-26.
        int start = today.getMonthValue() >= 4 ? today.getYear() : today.getYear() - 1;
        return start + "-" + String.format("%02d", (start + 1) % 100);
    }

    /**
     * The first day of the loaded fiscal year.
     */
    public static LocalDate firstDay() {
        // This needs FISCAL_YEAR loaded and starting with four digits. For example, "2026-27"
        // gives 2026-04-01.
        return LocalDate.of(Integer.parseInt(Application.FISCAL_YEAR.substring(0, 4)), 4, 1);
    }

    /**
     * True when the database folder of the company's fiscal year is there.
     */
    public boolean DatabaseExist() {
        return new File(Application.DATA_LOCATION + "/" + Application.FISCAL_YEAR).isDirectory();
    }
}
