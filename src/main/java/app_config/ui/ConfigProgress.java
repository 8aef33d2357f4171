/*
 * Shows a splash frame while a startup chain runs, starting two seconds after construction. The
 * chain checks the local SQLite store, copies the saved user and default company into
 * Application's static fields, starts and connects the database server, and checks the tables. It
 * then loads preferences and opens either the login window or the main window. Each step calls the
 * next only when its check passes; a missing user, company or fiscal-year database instead opens
 * User__Setup with code 0, 1 or 2 and hides this frame. The msg label and progress bar (35, 50,
 * 60, 80, 100) report each step.
 */
package app_config.ui;

import app.sqlite.db.DB__CompanyConfig;
import app.sqlite.db.DB__User;
import app.sqlite.models.CompanyDetail;
import app.sqlite.models.SoftUser;
import app.sqlite.tables.check.CheckSQLiteDb;

import conf.Application;

import data.Start_Server;

import fiscalYear.DetectFiscalYear;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

import peas.MainWindow;
import peas.User_Login;

import preference.models.Preference;

import tables.check.CheckDatabase;

/**
 * This class checks some file and point the apllication to some specific
 * location
 */
public class ConfigProgress extends JFrame {

    /**
     * initComponents must run before load, because every step of the chain writes to msg and
     * progress, which only initComponents creates.
     */
    public ConfigProgress() {
        initComponents();
        load();
    }
    private boolean SmoothProgress;

    private void load() {
        this.setIconImage(new ImageIcon(getClass().getResource("/img/icon.png")).getImage());

        // Rectangle(450, 350) means width 450 and height 350 at origin 0,0, so maximizing caps the
        // frame at that size in the top-left corner instead of filling the screen.
        this.setMaximizedBounds(new Rectangle(450, 350));

        Runnable r = new Runnable() {
            @Override
            public void run() {
                ReadSQLiteDatabase();
            }
        };
        // The scheduler is shut down once its one task has run. Its thread also runs every step from
        // ReadSQLiteDatabase through ShowGui, including the Swing calls on msg and progress.
        ScheduledExecutorService start = Executors.newSingleThreadScheduledExecutor();
        // This class never calls setVisible(true) itself, so the two-second delay leaves the
        // caller time to show the frame before the checks begin.
        start.schedule(r, 2, TimeUnit.SECONDS);
        // With the default policy, shutdown still lets an already scheduled delayed task run; it
        // only rejects new tasks.
        start.shutdown();
    }

    /*
     * We read the data in the Database and we configure the software to know
     * what user is loading the program
     *
     */
    private void ReadSQLiteDatabase() {

        // Assigned before the database check, so code reached after this point reads TIPPLE_LITE.
        Application.APP_NAME = "TIPPLE_LITE";

        new CheckSQLiteDb().checkDb();

        SoftUser user = new DB__User().Load_Soft_User();
        // The returned user is dereferenced without a null check; an id of 0 is treated as no
        // stored user, and setup code 0 is shown instead of continuing.
        if (user.getId() == 0) {
            //the user data is not set
            SmoothProgress = false;
            new User__Setup(0).setVisible(true);
            setVisible(false);
        } else {
            // The user id and expiry are stored before the company step, which is reached only
            // from here.
            Application.PEASX_USER_ID = user.getId();
            Application.VALID_TILL = user.getValidTill();
            LoadCompanyDetail();
        }

    }

    private void LoadCompanyDetail() {
        msg.setText("Loading company");
        DB__CompanyConfig loader = new DB__CompanyConfig();
        CompanyDetail company = loader.getDefaultCompany();
        // A company id of 0 or less skips setAppData.
        if (company.getId() > 0) {
            loader.setAppData(company);
        }

        // The decision reads Application.COMPANY_ID, not company, so it depends on whatever
        // setAppData or earlier code stored there.
        if (Application.COMPANY_ID == 0) {
            //the company has not been set
            SmoothProgress = false;

            new User__Setup(1).setVisible(true);
            setVisible(false);
        } else {
            StartServer();
        }
    }

    /**
     * Start the database server
     */
    public void StartServer() {

        // When no fiscal-year database exists, no server is started and setup code 2 is shown.
        if (new DetectFiscalYear().DatabaseExist()) {

            msg.setText("Starting server...");
            progress.setValue(35);

            // The new Start_Server instance is not kept; connect is a static call on
            // Application.HOST.
            new Start_Server();
            Start_Server.connect(Application.HOST);

            msg.setText("Server Started...");

            msg.setText("Database found...");
            progress.setValue(50);
            // checkTables runs synchronously on this thread, so ShowGui starts only after
            // CheckDatabase returns.
            checkTables();

            ShowGui();
        } else {
            new User__Setup(2).setVisible(true);
            setVisible(false);
        }
    }

    private void checkTables() {
        // Indeterminate mode shows activity without a value during the check. Turning it off
        // afterwards lets setValue(60) be displayed.
        progress.setIndeterminate(true);
        msg.setText("Checking database compatibility...");

        new CheckDatabase().checkDatabase();

        progress.setIndeterminate(false);
        progress.setValue(60);
    }

    public void ShowGui() {

        msg.setText("Preparing user interface...");
        progress.setValue(80);

        System.out.println("User Login: " + Application.USE_LOGIN);

        // Preferences are loaded before either window is built.
        Preference.loadPrefList();

        // Only the length is compared: any three-character USE_LOGIN opens the login window, and
        // any other length opens the main window.
        if (Application.USE_LOGIN.length() == 3) {
            openLogin();
        } else {
            openMainwin();
        }

        // openLogin and openMainwin only queue work on the event thread, so these final updates
        // can run before the new window appears.
        msg.setText("Loading complete...");
        progress.setValue(100);
    }

    private void openLogin() {
        // The login window is created and shown on the Swing event thread, and this frame is
        // hidden in the same task, after it.
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {

                new User_Login().setVisible(true);

                hideThisWindow();
            }
        });
    }

    private void openMainwin() {
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                new MainWindow().setVisible(true);

                hideThisWindow();
            }
        });
    }

    /**
     * The frame is only hidden, not disposed.
     */
    private void hideThisWindow() {
        setVisible(false);
    }

    /** This method is called from within the constructor to initialize the form. WARNING: Do NOT modify this code. The content of
     * this method is always regenerated by the Form Editor. */
    private void initComponents() {

        jPanel2 = new JPanel();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        msg = new JLabel();
        progress = new JProgressBar();

        // Closing this splash frame ends the whole application.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        getContentPane().setLayout(new GridBagLayout());

        jPanel2.setBackground(new Color(0, 102, 102));
        jPanel2.setMinimumSize(new Dimension(300, 250));
        jPanel2.setPreferredSize(new Dimension(300, 250));
        jPanel2.setLayout(new GridBagLayout());

        jPanel1.setBackground(new Color(0, 102, 102));
        jPanel1.setBorder(BorderFactory.createEtchedBorder());
        jPanel1.setLayout(new GridBagLayout());

        jLabel1.setBackground(new Color(0, 102, 102));
        jLabel1.setIcon(new ImageIcon(getClass().getResource("/img/pubapp.png"))); // NOI18N
        jLabel1.setOpaque(true);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel1.add(jLabel1, gridBagConstraints);

        // Style 1 is Font.BOLD.
        msg.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        msg.setForeground(new Color(255, 255, 255));
        msg.setText("Please wait...");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(10, 10, 0, 10);
        jPanel1.add(msg, gridBagConstraints);

        progress.setStringPainted(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 5;
        gridBagConstraints.ipady = 5;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 10, 0, 10);
        jPanel1.add(progress, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 20;
        gridBagConstraints.anchor = GridBagConstraints.SOUTH;
        // The 80-pixel insets on every side, together with the SOUTH anchor, set where the
        // bordered inner panel sits inside jPanel2.
        gridBagConstraints.insets = new Insets(80, 80, 80, 80);
        jPanel2.add(jPanel1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        getContentPane().add(jPanel2, gridBagConstraints);

        // The size is set before setLocationRelativeTo(null), so centring on screen uses the final
        // size.
        setSize(new Dimension(487, 352));
        setLocationRelativeTo(null);
    }

    // Variables declaration - do not modify
    private JLabel jLabel1;
    private JPanel jPanel1;
    private JPanel jPanel2;
    /**
     * Updated by every startup step from the scheduler thread.
     */
    private JLabel msg;
    private JProgressBar progress;
    // End of variables declaration
}
