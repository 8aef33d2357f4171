/*
 * Draws a report frame's monthly bill totals as a bar chart. Report_Frame runs Bills.monthly for
 * the given types and fills model. fill() then repaints Chart, whose paint code reads the year,
 * month and total of each row. It scales every bar against the largest total.
 */
package pos.report;

import globals.Report_Frame;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.time.LocalDate;
import java.time.Month;
import java.time.format.TextStyle;
import java.util.Locale;

import javax.swing.JPanel;

/**
 * The monthly totals of a bill type (table) drawn as one bar per month.
 */
public abstract class Monthly_Graph extends Report_Frame {

    JPanel Chart = new JPanel() {
        @Override
        protected void paintComponent(Graphics g) {
            super.paintComponent(g);
            // Bars cover every model row except the last one.
            int n = model.getRowCount() - 1;
            double max = 0;
            for (int i = 0; i < n; i++) {
                max = Math.max(max, total(i));
            }
            // With no rows, or no positive total, nothing is drawn; this also avoids dividing by a
            // zero max.
            if (n < 1 || max <= 0) {
                return;
            }
            // Each month gets an equal slot of width w, and base leaves 25 px below for labels.
            // For example, width 780 with 12 bars gives w = 65, so each bar is 39 px wide and
            // starts 13 px into its slot.
            int w = getWidth() / n, base = getHeight() - 25;
            for (int i = 0; i < n; i++) {
                // The largest total reaches base - 30, which leaves room for its value label. With
                // height 300, base is 275 and the tallest bar is 245 px; half the max gives 122
                // px.
                int h = (int) (total(i) / max * (base - 30));
                g.setColor(new Color(70, 110, 180));
                g.fillRect(i * w + w / 5, base - h, w * 3 / 5, h);
                g.setColor(Color.black);
                g.drawString(String.valueOf(total(i)), i * w + w / 5, base - h - 5);
                // Column 1 is the month number and column 0 the year from Bills.monthly; Month.of
                // only accepts 1 to 12.
                g.drawString(Month.of((Integer) model.getValueAt(i, 1)).getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
                        + " " + model.getValueAt(i, 0), i * w + w / 5, base + 15);
            }
        }
    };

    protected Monthly_Graph(String title, String types) {
        super(title, Bills.monthly(types));
        Chart.setPreferredSize(new Dimension(780, 300));
        Chart.setBackground(Color.white);
        // The chart goes in grid row 2 with weighty 2.0, so it takes the larger share of any spare
        // height.
        getContentPane().add(Chart, new GridBagConstraints(0, 2, 1, 1, 1.0, 2.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
        setSize(800, 650);
    }

    double total(int row) {
        // Column 3 is TOTAL in the Bills.monthly layout; the value is read as a Number because its
        // SQL type may vary.
        return ((Number) model.getValueAt(row, 3)).doubleValue();
    }

    @Override
    protected void fill(LocalDate from, LocalDate to) {
        // The chart reads the model while painting, so it must be repainted after the model is
        // refilled.
        super.fill(from, to);
        Chart.repaint();
    }
}
