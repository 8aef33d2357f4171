package User.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import User.db.UserLogin_Save;

import org.junit.jupiter.api.Test;

import support.TestCompany;

/**
 * Exercises the user list screen on company 74. Adding a user needs both a name and a password, a
 * duplicate name is refused and the stored password stays unchanged, the new user can log in, and
 * removing the selected row deletes that user.
 */
class UserListTest {

    @Test
    void addRefuseAndRemoveUsers() throws Exception {
        TestCompany.open(74);
        User_List f = new User_List();
        f.TF_Name.setText("CLERK");
        f.BtnAdd.doClick();
        assertEquals("Enter a user name and a password.", f.L_Message.getText());
        f.TF_Password.setText("pw");
        f.BtnAdd.doClick();
        assertEquals("pw", TestCompany.rows("SELECT PASSWORD FROM USERS WHERE USER_NAME = 'CLERK'").get(0)[0]);
        f.TF_Name.setText("CLERK");
        f.TF_Password.setText("x");
        f.BtnAdd.doClick();
        assertEquals("User CLERK exists.", f.L_Message.getText());
        // There are two rows, the seeded ADMIN and CLERK, because the refused duplicate added
        // none.
        assertEquals(2, f.model.getRowCount());
        assertTrue(new UserLogin_Save().login("CLERK", "pw"));

        // Row 1 is taken to be CLERK, listed after ADMIN.
        f.Table.setRowSelectionInterval(1, 1);
        f.BtnRemove.doClick();
        assertEquals(0, TestCompany.rows("SELECT * FROM USERS WHERE USER_NAME = 'CLERK'").size());
    }
}
