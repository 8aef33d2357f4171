package globals;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import support.TestCompany;

import uiAction.win.WindowOpener;

/**
 * Runs the report screens against the ReportData set on company 50. show builds a report by class
 * name through reflection, fills in the dates and the choice, and presses show. table flattens the
 * table model to text, with cells joined by commas and rows by semicolons, so one string states a
 * whole report. The tests cover exact figures, that every concrete report class opens with no
 * message, rounding and column names, window size, the monthly chart and date checks.
 */
class ReportsTest {

    static final String D1 = ReportData.D1, D2 = ReportData.D2;

    @BeforeAll
    static void data() throws Exception {
        TestCompany.open(50);
        ReportData.load();
    }

    /**
     * The report class needs a no-argument constructor. A null choice leaves the combo with no
     * item selected.
     */
    static Report_Frame show(String name, String from, String to, String choice) throws Exception {
        Report_Frame r = (Report_Frame) Class.forName(name).getDeclaredConstructor().newInstance();
        r.TF_From.setText(from);
        r.TF_To.setText(to);
        r.CB_Choose.setSelectedItem(choice);
        r.BtnShow.doClick();
        return r;
    }

    static String table(Report_Frame r) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < r.model.getRowCount(); i++) {
            List<String> cells = new ArrayList<>();
            for (int c = 0; c < r.model.getColumnCount(); c++) {
                Object v = r.model.getValueAt(i, c);
                // Nulls become empty cells and a trailing .0 is cut, so 5300.0 prints as 5300
                // while 105.6 stays as it is.
                cells.add(v == null ? "" : v.toString().replaceAll("\\.0$", ""));
            }
            rows.add(String.join(",", cells));
        }
        return String.join(";", rows);
    }

    /**
     * The columns are class, from, to, choice and expected. A dash means null, and null dates fall
     * back to D1 and D2. For example, in Stock_Summary from D2 to D2, Malt opens at 10 + 12 - 5 =
     * 17, takes in 6 + 1 = 7, sends out 0 and closes at 24.
     */
    @ParameterizedTest
    @CsvSource(delimiter = '|', nullValues = "-", textBlock = """
        inventory.ui.stock.Stock_Summary|2026-05-20|-|-|Lager,34,0,6,28;Malt,17,7,0,24;TOTAL,51,7,6,52
        inventory.ui.stock.Closing_Stock|-|2026-04-10|-|Lager,100,34,3400;Malt,600,17,10200;TOTAL,,51,13600
        inventory.ui.stock.Closing_Stock_Mrp|-|-|-|150,28,2800,4200;1000,24,14400,24000;TOTAL,52,17200,28200
        inventory.ui.pricing.Profit_Estimation|-|-|-|Lager,100,130,28,840;Malt,600,800,24,4800;TOTAL,,,52,5640
        inventory.ui.stock.Negative_Stock|-|-|-|''
        inventory.ui.pricing.Price_List|-|-|-|Lager,650,150,100,130;Malt,750,1000,600,800
        inventory.ui.stock.Inv_Statement_Summary|-|-|Malt|,,OPENING,0,0,10;2026-04-10,1,PURCHASE,12,0,22;2026-04-10,1,SALE,0,5,17;2026-05-20,1,SALE_RETURN,1,0,18;2026-05-20,2,PURCHASE,6,0,24;TOTAL,,,19,5,24
        inventory.ui.stock.Stock_IO_Datewise|-|-|-|2026-04-10,36,15;2026-05-20,7,6;TOTAL,43,21
        inventory.ui.excise.inout.Stock_IO_Packing|-|-|-|650,24,15.6,16,10.4;750,19,14.25,5,3.75;TOTAL,43,29.85,21,14.15
        inventory.ui.excise.inout.Stock_O_Group|-|-|-|Beer,16,10.4;Whisky,5,3.75;TOTAL,21,14.15
        pos.report.stkJournal.ui.Transfer_Datewise|-|-|-|2026-05-20,1,Main,Shop,Malt,2;TOTAL,,,,,2
        pos.ui.sale.Datewise|-|-|-|2026-04-10,1,Buyer,5300,0,0,0,5300;2026-05-20,1,Cash,520,0,0,0,520;TOTAL,,,5820,0,0,0,5820
        pos.ui.purchase.Partywise|-|-|Dealer|2026-04-10,1,Dealer,9600,960,105.6,65.6,10600;2026-05-20,2,Dealer,3600,0,0,0,3600;TOTAL,,,13200,960,105.6,65.6,14200
        pos.ui.rebate.Purchase_Rebate|-|-|-|2026-04-10,1,Dealer,9600,65.6,10600;TOTAL,,,9600,65.6,10600
        pos.ui.sale.Party_Summery|-|-|-|Buyer,1,5300;Cash,1,520;TOTAL,,5820
        pos.ui.purchase.Purchase_Monthly|-|-|-|2026,4,1,10600;2026,5,1,3600;TOTAL,,,14200
        pos.report.stockio.ui.Sale_Item_Group|-|-|-|Beer,14,1820;Whisky,5,4000;TOTAL,19,5820
        pos.ui.purchase.Item_List_ByParty|-|-|Dealer|2026-04-10,1,Malt,12,600,7200;2026-04-10,1,Lager,24,100,2400;2026-05-20,2,Malt,6,600,3600;TOTAL,,,42,,13200
        """)
    void reportFigures(String name, String from, String to, String choice, String expected) throws Exception {
        // A message of a single space means the report ran without complaint.
        Report_Frame r = show(name, from == null ? D1 : from, to == null ? D2 : to, choice);
        assertEquals(" ", r.L_Message.getText());
        assertEquals(expected, table(r));
    }

    @Test
    void everyReportOpensAndShows() throws Exception {
        // The root is the location Report_Frame's classes were loaded from, and each class name
        // comes from a path taken relative to it.
        Path root = Path.of(Report_Frame.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Path> files;
        try (Stream<Path> s = Files.walk(root)) {
            // Class files under an inventory or pos folder are kept, and any path containing
            // pl_acc is left out.
            files = s.filter(p -> p.toString().matches(".*/(inventory|pos)/.*[^$]+\\.class") && !p.toString().contains("pl_acc"))
                    .toList();
        }
        int n = 0;
        for (Path p : files) {
            Class<?> c = Class.forName(root.relativize(p).toString().replace(".class", "").replace('/', '.'));
            if (Report_Frame.class.isAssignableFrom(c) && !Modifier.isAbstract(c.getModifiers())) {
                assertEquals(" ", show(c.getName(), D1, D2, null).L_Message.getText(), c.getName());
                n++;
            }
        }
        // Exactly 67 concrete report classes must be found, so adding or removing a report changes
        // this count.
        assertEquals(67, n);
    }

    @Test
    void rowsShowRoundedFiguresUnderNamedColumns() throws Exception {
        Date june = Date.valueOf("2026-06-01");
        // The two June purchases for Dealer add up to 29330.40 + 18014.84 = 47345.24, which must
        // show with no floating-point noise.
        ReportData.insert("BILL (ID, BTYPE, BILL_NO, BILL_DATE, PARTY_ID, TOTAL)",
                new Object[][]{{20, "PURCHASE", 3, june, 10, 29330.40}, {21, "PURCHASE", 4, june, 10, 18014.84}});
        assertEquals("Dealer,2,47345.24;TOTAL,,47345.24",
                table(show("pos.ui.purchase.Party_Summery", "2026-06-01", "2026-06-30", null)));
        Report_Frame r = show("inventory.ui.stock.Inv_Statement_Summary", D1, D2, "Malt");
        assertEquals("INWARD OUTWARD BALANCE", r.model.getColumnName(3) + " " + r.model.getColumnName(4) + " "
                + r.model.getColumnName(5));
    }

    @Test
    void anOpenedReportKeepsItsOwnSize() throws Exception {
        Report_Frame r = show("pos.ui.sale.Datewise", D1, D2, null);
        // Opening the report must keep the 800 width it set for itself, rather than shrinking it
        // to the packed size.
        new WindowOpener(new JDesktopPane()).Open(r);
        // Open queues its work when called off the event thread, so the queue is flushed before
        // the width is read.
        SwingUtilities.invokeAndWait(() -> { });
        assertEquals(800, r.getWidth());
    }

    @Test
    void graphDrawsOneBarPerMonth() throws Exception {
        // Monthly sales are 5300 in April, from the SALE bill, and 520 in May, from the COUNTER
        // bill.
        Report_Frame r = show("pos.ui.sale.Sale_Yearly_Graph", D1, D2, null);
        assertEquals("2026,4,1,5300;2026,5,1,520;TOTAL,,,5820", table(r));
        // The chart is taken to be the third component of the content pane.
        JComponent chart = (JComponent) r.getContentPane().getComponent(2);
        chart.setSize(400, 300);
        BufferedImage img = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        chart.paint(img.getGraphics());
        // The pixels near the bottom at x 100 and x 300 must be bar colour, and the point at
        // 300,200 above May's shorter bar must stay white.
        int bar = new Color(70, 110, 180).getRGB();
        assertEquals(bar, img.getRGB(100, 270));
        assertEquals(bar, img.getRGB(300, 270));
        assertEquals(Color.white.getRGB(), img.getRGB(300, 200));
    }

    @Test
    void datesAreCheckedAndAnEmptyRangeGivesAnEmptyTable() throws Exception {
        // A month of 13 makes Show return false.
        assertFalse(show("pos.ui.sale.Datewise", "2026-13-01", D2, null).Show());
        // Reversed dates give a message and an empty table.
        Report_Frame r = show("pos.ui.sale.Datewise", D2, D1, null);
        assertEquals("From date is after To date.", r.L_Message.getText());
        assertEquals(0, r.model.getRowCount());
        // A valid range with no bills still succeeds and gives no rows.
        r = show("pos.ui.sale.Datewise", "2026-06-01", "2026-06-30", null);
        assertTrue(r.Show());
        assertEquals("", table(r));
    }
}
