/*
 * Lets the user name a source year and a new fiscal year, then runs the split on a background
 * thread. The order matters: the database server is stopped, Data_Marge copies the year, the
 * server is started again at Application.HOST and preferences are reloaded. The restart and reload
 * happen whether or not the copy worked. The button stays disabled until the thread ends, so a
 * second click cannot start another split.
 */
package fiscalYear;

import conf.Application;

import data.Kanexon;
import data.Start_Server;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

import preference.models.Preference;

/**
 * Copies a year's database to a new year with the server stopped, then works in the new year.
 */
public class Split_Fiscal_Year extends JInternalFrame {

    public Split_Fiscal_Year() {
        super("Fiscal Year | Split or Merge", true, true, true, true);
        init();
        Actions();
    }

    private void init() {
        // The default new year follows the loaded one: from 2025-26, firstDay gives 2025-04-01,
        // start becomes 2026 and the field shows 2026-27.
        int start = DetectFiscalYear.firstDay().getYear() + 1;
        TF_Source = new JTextField(Application.FISCAL_YEAR, 10);
        TF_New = new JTextField(start + "-" + String.format("%02d", (start + 1) % 100), 10);
        BtnSplit = new JButton("Split");
        L_Message = new JLabel(" ");
        L_Message.setForeground(Color.red);
        getContentPane().setLayout(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        gc.insets = new Insets(5, 5, 5, 5);
        getContentPane().add(new JLabel("Source year"), gc);
        getContentPane().add(TF_Source, gc);
        gc.gridy = 1;
        getContentPane().add(new JLabel("New year"), gc);
        getContentPane().add(TF_New, gc);
        gc.gridy = 2;
        getContentPane().add(BtnSplit, gc);
        gc.gridy = 3;
        gc.gridwidth = 2;
        getContentPane().add(L_Message, gc);
        pack();
    }

    private void Actions() {
        BtnSplit.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                BtnSplit.setEnabled(false);
                L_Message.setText("Please wait.");
                task = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        new Kanexon().shutDownServer();
                        // Both years are read as typed, only trimmed.
                        boolean ok = new Data_Marge(TF_Source.getText().trim(), TF_New.getText().trim()).marge();
                        Start_Server.connect();
                        Preference.loadPrefList();
                        // Shows whatever Application.FISCAL_YEAR holds after the copy.
                        L_Message.setText(ok ? "Now working in " + Application.FISCAL_YEAR : "Not split.");
                        BtnSplit.setEnabled(true);
                    }
                });
                task.start();
            }
        });
    }

    Thread task;
    JTextField TF_Source;
    JTextField TF_New;
    JButton BtnSplit;
    JLabel L_Message;
}
