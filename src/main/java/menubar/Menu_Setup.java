/*
 * Builds the Setup menu of a Swing desktop application and opens a configuration window when one
 * of its items is clicked. The constructor keeps the JDesktopPane, init creates the items and
 * places them in the menu, and Actions then attaches an anonymous listener to most of them. Each
 * listener constructs a new window object and passes it, together with the stored pane, to one of
 * two opener helpers. The pane field is the only state the listeners share, and it is read at
 * click time rather than when the listener is registered.
 */
package menubar;

import Company.ui.Change_Company;
import Company.ui.View_Current_Company;

import User.ui.User_List;

import app_config.ui.App_Setup;
import app_config.ui.Register__Company;

import fiscalYear.ChangeFiscalYear;
import fiscalYear.Split_Fiscal_Year;

import globals.WindowOpen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDesktopPane;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

import preference.ui.Preference_Setup_Inv;

import sync.local_backup.ui.BackupData;

import uiAction.win.WindowOpener;

public class Menu_Setup extends JMenu {

    /**
     * Pane that every opened window is handed to; listeners read it when an item is clicked, so it
     * must hold the right pane before any click reaches them.
     */
    JDesktopPane desktopPane;
    /**
     * One field per menu item; all are created in init and most are given listeners in Actions, so
     * init has to run first or addActionListener would be called on null.
     */
    JMenuItem
            CompanySetup,
            CompanyView,
            CompanyChange,
            ApplicationSetup,
            AppPreference,
            FiscalYear,
            FYSpliter,
            UserManager,
            Backup,
            Suggestion,
            UpdateCheck,
            Sync_Manager,
            DeveloperConsole;

    /**
     * Stores the pane, then builds the items before wiring them; swapping init and Actions would
     * throw NullPointerException on the first addActionListener call.
     */
    public Menu_Setup(JDesktopPane desktopPane0) {
        desktopPane = desktopPane0;
        init();
        Actions();
    }

    private void init() {
        this.setText("Setup");
        CompanySetup = new JMenuItem("Company setup");
        CompanyChange = new JMenuItem("Change Company");
        CompanyView = new JMenuItem("View Company Detail");
        ApplicationSetup = new JMenuItem("Application Setup");
        UserManager = new JMenuItem("User Manager");
        AppPreference = new JMenuItem("Preferences");
        Backup = new JMenuItem("Backup Manager");
        UpdateCheck = new JMenuItem("Download Update");
        Suggestion = new JMenuItem("Suggestion | Feedback | Complaint");
        Sync_Manager = new JMenuItem("Synchronize Server Data");
        DeveloperConsole = new JMenuItem("Developer Console");
        FiscalYear = new JMenuItem("Change Fiscal Year");   
        FYSpliter = new JMenuItem("Fiscal Year | Split or Merge"); 

        // Suggestion and UpdateCheck are created but not shown in the menu
        this.add(CompanySetup);
        // The add calls alone fix the on-screen order, which differs from creation order:
        // Application Setup comes before Preferences here, and the two fiscal-year items follow
        // them.
        this.add(CompanyChange);
        this.add(CompanyView);
        this.add(ApplicationSetup);
        this.add(AppPreference);
        this.add(FiscalYear);
        this.add(FYSpliter);
        this.add(UserManager);
        this.add(Backup);
        this.add(Sync_Manager);
        this.add(DeveloperConsole);
    }

    /**
     * Each listener builds a new window instance on every click, so choosing an item twice passes
     * two separate objects to the opener; no instance is cached in this class.
     */
    private void Actions() {
        CompanySetup.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpen().openDown(new Register__Company(), desktopPane);
            }
        });
        CompanyChange.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpen().openDown(new Change_Company(), desktopPane);
            }
        });
        CompanyView.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpen().openDown(new View_Current_Company(), desktopPane);
            }
        });

        ApplicationSetup.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpen().openDown(new App_Setup(), desktopPane);
            }
        });
        AppPreference.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpen().openDown(new Preference_Setup_Inv(), desktopPane);
            }
        });
        UserManager.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpen().openDown(new User_List(), desktopPane);
            }
        });

        Sync_Manager.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
            }
        });
        DeveloperConsole.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
            }
        });        
        // The two fiscal-year items use WindowOpener, which takes the pane in its constructor,
        // whereas the other items pass the pane as the second argument to WindowOpen.openDown.
        FiscalYear.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpener(desktopPane).OpenDown(new ChangeFiscalYear());
            }
        });        
        FYSpliter.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpener(desktopPane).OpenDown(new Split_Fiscal_Year());
            }
        });
        Backup.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new WindowOpen().openDown(new BackupData(), desktopPane);
            }
        });

    }

}
