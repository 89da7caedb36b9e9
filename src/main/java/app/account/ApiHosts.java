/*
 * Builds one list of three API base URLs via gf.r_2.z at class load, and getHosts returns that
 * same list.
 */
package app.account;

import java.util.List;

public abstract class ApiHosts {

    public static final List hosts = gf.r_2.z(new String[]{"https://primary.example", "https://secondary.example", "https://tertiary.example"});

    public static final List getHosts() {
        return hosts;
    }
}
