package us.zoom.proguard;

/**
 * Mutable holder for a list item's title, description, type, count and flags, with a getter and
 * setter for each. Nothing checks the values, so any string, including null, and any int are kept
 * as given.
 */
public class ItemInfo {

    private String title;
    private String description;
    private int type;
    private int count;
    private int flags;

    /**
     * The description comes last in the parameters, after the three ints, not next to the title.
     */
    public ItemInfo(String title, int type, int count, int flags, String description) {
        this.title = title;
        this.type = type;
        this.count = count;
        this.flags = flags;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public int getType() {
        return type;
    }

    public int getFlags() {
        return flags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCount() {
        return count;
    }

    public String getDescription() {
        return description;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
