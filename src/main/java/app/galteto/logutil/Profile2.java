/*
 * A plain serializable holder of user details in which every String field starts null and age
 * starts at 0.
 */
package app.galteto.logutil;

import java.io.Serializable;

public final class Profile2 implements Serializable {
    public String user;
    public String password;
    public String email;
    public int age;
    public String phone;
}
