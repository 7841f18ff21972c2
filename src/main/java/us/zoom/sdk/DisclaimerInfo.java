/*
 * Holds one disclaimer's language, title, description, link URL and link text, set once by the
 * constructor and read through getters; with no setters, values never change after construction.
 */
package us.zoom.sdk;

public class DisclaimerInfo {
    private String mLanguage;
    private String mTitle;
    private String mDescription;
    private String mLinkUrl;
    private String mLinkText;

    /**
     * Stores each argument as given, with no null or empty checks, so any getter may return null.
     */
    public DisclaimerInfo(String language, String title, String description, String linkUrl, String linkText) {
        mLanguage = language;
        mTitle = title;
        mDescription = description;
        mLinkUrl = linkUrl;
        mLinkText = linkText;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public String getLinkText() {
        return mLinkText;
    }

    public String getLinkUrl() {
        return mLinkUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes; a null field prints as mTitle='null'.
        final StringBuilder sb = new StringBuilder("DisclaimerInfo{");
        sb.append("mLanguage='").append(mLanguage).append('\'');
        sb.append(", mTitle='").append(mTitle).append('\'');
        sb.append(", mDescription='").append(mDescription).append('\'');
        sb.append(", mLinkUrl='").append(mLinkUrl).append('\'');
        sb.append(", mLinkText='").append(mLinkText).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
