import a.a.e;
import a.a.g;

/**
 * Names each id given on the command line, in decimal or 0x hex, by switching on a few constants
 * of e and g.
 */
public class Example {
    public static void main(String[] args) {
        for (String arg : args) {
            System.out.println(arg + ": " + name(Integer.decode(arg)));
        }
    }

    static String name(int id) {
        switch (id) {
            case e.abc_vector_test: return "drawable abc_vector_test";
            case e.notification_bg: return "drawable notification_bg";
            case e.tooltip_frame_dark: return "drawable tooltip_frame_dark";
            case g.abc_tooltip: return "layout abc_tooltip";
            case g.custom_dialog: return "layout custom_dialog";
            case g.select_dialog_item_material: return "layout select_dialog_item_material";
            default: return "none of the named drawables or layouts";
        }
    }
}
