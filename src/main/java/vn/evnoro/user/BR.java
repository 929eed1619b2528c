package vn.evnoro.user;

/** The variable ids of the app's layouts, as the data-binding compiler numbers them. */
public class BR {
    public static final int _all = 0;
    public static final int item = 1;
    public static final int name = 2;
    public static final int quantity = 3;
    public static final int size = 4;
    public static final int time = 5;
    public static final int userInfo = 6;
    public static final int visible = 7;
}
