/*
 * Loads an emoji set from files in a directory chosen by the subclass and answers lookups on it.
 * parseEmojiPackage extracts a zip into that directory. parseConfigFile then reads
 * common_emoji.json into CommonEmoji objects keyed by config key, links their gender and skin-tone
 * variants, groups base emojis into categories from common_emoji_category.json, and loads the
 * emojione_android.ttf typeface. The instance maps and the category list are rebuilt on each
 * parseConfigFile call. The static shortname/unicode maps are shared by every instance and are
 * only added to. Search, lookup and shortname conversion read whatever the last parse left.
 */
package us.zoom.androidlib.data.emoji;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import us.zoom.androidlib.util.ZMLog;
import us.zoom.androidlib.utils.ZmOsUtils;
import us.zoom.androidlib.utils.ZmStringUtils;

public abstract class BaseEmojiParseHandler {
    private static final String TAG = "EmojiParseHandler";
    /**
     * Matches a shortname written between colons, made of word characters, '+' or '-', such as
     * ':thumbs_up:' or ':+1:'; group 1 is the name without the colons.
     */
    private static final Pattern SHORTNAME_PATTERN = Pattern.compile(":([-+\\w]+):");
    /**
     * Finds one character in U+2600–U+27FF, or a surrogate pair whose code point lies in
     * U+1F000–U+1F7FF; emojis outside these ranges are not found.
     */
    private static final Pattern EMOJI_PATTERN = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]", 66);
    /**
     * Static, so every handler shares it and parseConfigFile never clears it; each parse adds or
     * overwrites pairs, and a later emoji with the same shortname replaces the earlier one.
     */
    private static final HashMap<String, String> mShortNameToUnicode = new HashMap();
    /**
     * Reverse of the map above, keyed by the decoded output string and filled in the same step of
     * parseEmojiConfig.
     */
    private static final HashMap<String, String> mUnicodeToShortName = new HashMap();
    @Nullable
    private Typeface mEmojiTypeface = null;
    @NonNull
    protected List<EmojiCategory> mEmojiCategories = new ArrayList();
    protected static final String EMOJI_ONE_PATH = "emoji_one_path";
    @NonNull
    private Map<String, CommonEmoji> mEmojiOneUnicodes = new HashMap();
    @NonNull
    private Map<Character, MatchEmojiBean> mMatchedEmojiOneUnicodes = new HashMap();

    public BaseEmojiParseHandler() {
    }

    /**
     * Folder holding the extracted package; the JSON configs and the TTF are read from it, and
     * unzipFile writes into it.
     */
    protected abstract File getCommonEmojiDir();

    @NonNull
    public static String shortnameToUnicode(@NonNull String text) {
        // Each ':name:' whose name has an output gets every occurrence of that token replaced. The
        // matcher keeps scanning the original string, so inserted characters are never matched
        // again. Names with no entry stay as written.
        Matcher matcher = SHORTNAME_PATTERN.matcher(text);

        while(matcher.find()) {
            String unicode = mShortNameToUnicode.get(matcher.group(1));
            if (unicode != null) {
                text = text.replace(":" + matcher.group(1) + ":", unicode);
            }
        }

        return text;
    }

    @NonNull
    public String unicodeToShortName(@NonNull String unicode) {
        // Looks up the shortname stored for this exact output string, then formatShortName strips
        // the colons and turns underscores into spaces, so ':thumbs_up:' gives 'thumbs up'. An
        // unknown string ends up as ''.
        return this.formatShortName(ZmStringUtils.safeString(mUnicodeToShortName.get(unicode)));
    }

    @Nullable
    public List<CommonEmoji> searchCommonEmojiByKey(@Nullable String key) {
        // Returns null only when nothing has been parsed; a search with no hits gives an empty
        // list.
        if (this.mEmojiOneUnicodes.isEmpty()) {
            return null;
        } else {
            ArrayList result = new ArrayList();
            Iterator entryIterator = this.mEmojiOneUnicodes.entrySet().iterator();

            while(true) {
                while(true) {
                    Entry entry;
                    CommonEmoji emoji;
                    // The chain of do-whiles skips an emoji that has both man and woman variants,
                    // one that is itself a skin-tone variant (diversity set), and one with a null
                    // or empty shortname, so only base emojis can be returned.
                    do {
                        do {
                            do {
                                do {
                                    if (!entryIterator.hasNext()) {
                                        if (result.size() > 1) {
                                            // Results are sorted by ascending config order, as in
                                            // the category lists.
                                            Collections.sort(result, new EmojiComparetor());
                                        }

                                        return result;
                                    }

                                    entry = (Entry)entryIterator.next();
                                    emoji = (CommonEmoji)entry.getValue();
                                } while(emoji.getManEmoji() != null && emoji.getWomanEmoji() != null);
                            } while(emoji.getDiversity() != null);
                        } while(emoji.getShortName() == null);
                    } while(emoji.getShortName().isEmpty());

                    // A null or empty key returns every remaining emoji. Otherwise the key must
                    // occur in the shortname, case-sensitively, e.g. 'smile' matches both
                    // ':smile:' and ':smiley:'.
                    if (ZmStringUtils.isEmptyOrNull(key)) {
                        result.add(emoji);
                    } else if (emoji.getShortName().contains(key)) {
                        result.add(emoji);
                    }
                }
            }
        }
    }

    @Nullable
    public CommonEmoji getCommonEmojiByKey(String key) {
        // Looks up by config key, not by shortname or output; an empty or null key gives null.
        return !ZmStringUtils.isEmptyOrNull(key) && this.mEmojiOneUnicodes != null ? this.mEmojiOneUnicodes.get(key) : null;
    }

    public boolean containCommonEmoji(@Nullable CharSequence text) {
        if (text == null) {
            return false;
        } else {
            // True as soon as one character in EMOJI_PATTERN's ranges appears anywhere in the
            // text.
            Matcher matcher = EMOJI_PATTERN.matcher(text);
            return matcher.find();
        }
    }

    @NonNull
    public String formatShortName(@NonNull String shortName) {
        if (ZmStringUtils.isEmptyOrNull(shortName)) {
            return "";
        } else {
            // Only the first ':name:' in the input counts, e.g. ':grinning_face:' gives 'grinning
            // face' and 'plain text' gives ''.
            Matcher matcher = SHORTNAME_PATTERN.matcher(shortName);
            String name = "";
            if (matcher.find()) {
                name = ZmStringUtils.safeString(matcher.group(1));
            }

            return ZmStringUtils.isEmptyOrNull(name) ? "" : ZmStringUtils.safeString(name.replaceAll("_", " "));
        }
    }

    public boolean isEmojiInstalled() {
        // True only after parseConfigFile has created the typeface; a failed load, an Android
        // version before KitKat or a missing TTF leaves it false.
        return this.mEmojiTypeface != null;
    }

    @Nullable
    public synchronized Typeface getEmojiTypeFace() {
        return this.mEmojiTypeface;
    }

    @NonNull
    public List<EmojiCategory> getEmojiCategories() {
        // Returns the live list, which parseConfigFile clears and refills.
        return this.mEmojiCategories;
    }

    @NonNull
    public Map<Character, MatchEmojiBean> getMatchedEmojiOneUnicodes() {
        // Live map keyed by the first char of each match; each bean holds all decoded matches
        // starting with that char and the length of the longest one.
        return this.mMatchedEmojiOneUnicodes;
    }

    public abstract boolean parseEmoji(@NonNull String text);

    /**
     * Category, emoji and matched lists and the typeface are cleared before a reparse so entries do
     * not pile up and an earlier typeface does not count as installed. The emoji
     * config must be parsed before the categories, because categories are filled from
     * mEmojiOneUnicodes. The typeface loads only on KitKat or later, and only if the TTF exists.
     * If the typeface fails to load, the parsed data is cleared, so the handler reports as not
     * installed and has no emojis.
     */
    public void parseConfigFile(@Nullable Context context) {
        this.mEmojiCategories.clear();
        this.mEmojiOneUnicodes.clear();
        this.mMatchedEmojiOneUnicodes.clear();
        this.mEmojiTypeface = null;
        this.parseEmojiConfig();
        this.parseEmojiCategoryConfig(context);
        // If a plain file sits at the emoji path, getCommonEmojiTTFPath deletes it; it returns
        // null when the font is absent, so no typeface load is tried.
        String ttfPath = this.getCommonEmojiTTFPath();
        if (ZmOsUtils.isAtLeastKLP()) {
            if (!ZmStringUtils.isEmptyOrNull(ttfPath)) {
                if ((new File(ttfPath)).exists()) {
                    try {
                        this.mEmojiTypeface = Typeface.createFromFile(ttfPath);
                    } catch (Exception e) {
                        ZMLog.e(TAG, e, "parseConfigFile ttf failed ");
                        this.mEmojiCategories.clear();
                        this.mEmojiOneUnicodes.clear();
                        this.mMatchedEmojiOneUnicodes.clear();
                    }

                }
            }
        }
    }

    public boolean parseEmojiPackage(String uri) {
        if (ZmStringUtils.isEmptyOrNull(uri)) {
            return false;
        } else {
            String path = Uri.parse(uri).getPath();
            if (path == null) {
                return false;
            } else {
                File packageFile = new File(path);
                if (!packageFile.exists()) {
                    return false;
                } else if (!this.unzipFile(path)) {
                    ZMLog.e(TAG, "unZip emoji one failed");
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    private void parseEmojiConfig() {
        JsonParser parser = new JsonParser();
        File confFile = this.getCommonEmojiConfFile();
        // A missing config leaves the emoji map empty and skips parseSexAndColors.
        if (!confFile.exists()) {
            return;
        }

        try {
            Reader reader = new InputStreamReader(new FileInputStream(confFile));
            // The reader is closed on every exit. If a close fails after an earlier error, that
            // failure is attached to the earlier error as suppressed, so the parse error is the
            // one logged.
            Throwable primaryError = null;

            try {
                // Each top-level member is one emoji. It must have category, order, name,
                // shortname, diversity, diversities and genders, plus a code_points object with
                // output and default_matches. A missing one throws and ends the loop, and the
                // emojis stored so far are kept.
                JsonObject root = parser.parse(reader).getAsJsonObject();
                Iterator entryIterator = root.entrySet().iterator();

                while(true) {
                    if (!entryIterator.hasNext()) {
                        break;
                    }

                    Entry entry = (Entry)entryIterator.next();
                    String key = (String)entry.getKey();
                    JsonObject value = (JsonObject)entry.getValue();
                    CommonEmoji emoji = new CommonEmoji();
                    emoji.setKey(key);
                    emoji.setCategory(value.get("category").getAsString());
                    emoji.setOrder(value.get("order").getAsInt());
                    emoji.setName(value.get("name").getAsString());
                    emoji.setShortName(value.get("shortname").getAsString());
                    // A non-null diversity marks this entry as a skin-tone variant, which searches
                    // and categories skip.
                    if (!value.get("diversity").isJsonNull()) {
                        emoji.setDiversity(value.get("diversity").getAsString());
                    }

                    // diversities must be a JSON array, even if empty, while genders may be JSON
                    // null; setDiversities is called only for a non-empty array.
                    JsonArray diversitiesArray = value.get("diversities").getAsJsonArray();
                    if (diversitiesArray.size() > 0) {
                        ArrayList diversities = new ArrayList();
                        Iterator diversityIterator = diversitiesArray.iterator();

                        while(diversityIterator.hasNext()) {
                            JsonElement diversity = (JsonElement)diversityIterator.next();
                            diversities.add(diversity.getAsString());
                        }

                        emoji.setDiversities(diversities);
                    }

                    JsonElement gendersElement = value.get("genders");
                    if (!gendersElement.isJsonNull()) {
                        ArrayList genders = new ArrayList();

                        for(Iterator genderIterator = gendersElement.getAsJsonArray().iterator(); genderIterator.hasNext(); genders.add(((JsonElement)genderIterator.next()).getAsString())) {
                            ;
                        }

                        emoji.setGenders(genders);
                    }

                    JsonObject codePoints = value.getAsJsonObject("code_points");
                    // The hex code points are turned into the actual characters, and the decoded
                    // output is registered in both static maps under this entry's shortname.
                    String output = this.getUnicodeFromConfigStr(codePoints.get("output").getAsString());
                    if (!ZmStringUtils.isEmptyOrNull(output)) {
                        emoji.setOutput(output);
                        mShortNameToUnicode.put(emoji.getShortName(), output);
                        mUnicodeToShortName.put(output, emoji.getShortName());
                    }

                    // The raw hex strings go into the emoji's match list, while their decoded
                    // forms are indexed in mMatchedEmojiOneUnicodes. The emoji is stored under its
                    // key only after all its matches are handled.
                    JsonArray defaultMatches = codePoints.getAsJsonArray("default_matches");
                    ArrayList matches = new ArrayList();
                    Iterator matchIterator = defaultMatches.iterator();

                    matchLoop:
                    while(true) {
                        while(true) {
                            String match;
                            do {
                                if (!matchIterator.hasNext()) {
                                    emoji.setMatches(matches);
                                    this.mEmojiOneUnicodes.put(key, emoji);
                                    break matchLoop;
                                }

                                JsonElement matchElement = (JsonElement)matchIterator.next();
                                match = matchElement.getAsString();
                                matches.add(match);
                            } while((match = this.getUnicodeFromConfigStr(match)) == null);

                            // For example, '1f600' decodes to a two-char surrogate pair, is filed
                            // under its high surrogate, and raises that bean's emojiMaxLength to
                            // at least 2, while '00a9' decodes to one char of value 169 and is
                            // skipped. A later emoji with the same match replaces the earlier one
                            // in the bean.
                            char[] chars = match.toCharArray();
                            // single characters below 200 are not indexed as emoji matches
                            if (chars.length != 1 || chars[0] >= 200) {
                                MatchEmojiBean bean = this.mMatchedEmojiOneUnicodes.get(chars[0]);
                                if (bean == null) {
                                    bean = new MatchEmojiBean();
                                    this.mMatchedEmojiOneUnicodes.put(chars[0], bean);
                                }

                                bean.emojis.put(match, emoji);
                                if (match.length() > bean.emojiMaxLength) {
                                    bean.emojiMaxLength = match.length();
                                }
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                primaryError = e;
                throw e;
            } finally {
                if (primaryError != null) {
                    try {
                        reader.close();
                    } catch (Throwable closeError) {
                        primaryError.addSuppressed(closeError);
                    }
                } else {
                    reader.close();
                }

            }
        } catch (Exception e) {
            ZMLog.w(TAG, "parseEmojiConfig exception ", e);
        }

        // Runs after the whole file is read because variant keys can name entries that appear
        // later. It also runs when parsing stopped early.
        this.parseSexAndColors();
    }

    private void parseEmojiCategoryConfig(@Nullable Context context) {
        JsonParser parser = new JsonParser();
        // Maps category name to category, used below to attach each emoji to the category named in
        // its config.
        Map categoryMap = new HashMap();
        File categoryConfFile = this.getCommonEmojiCategoryConfFile();
        // With no category file the method returns before the attaching and sorting steps, so the
        // categories stay empty.
        if (!categoryConfFile.exists()) {
            return;
        }

        try {
            Reader reader = new InputStreamReader(new FileInputStream(categoryConfFile));
            Throwable primaryError = null;

            try {
                JsonArray categoriesArray = parser.parse(reader).getAsJsonArray();
                // Without a Context no categories are built, so no emoji is attached to any.
                if (context != null) {
                    Resources resources = context.getResources();
                    Iterator categoryIterator = categoriesArray.iterator();

                    while(categoryIterator.hasNext()) {
                        JsonElement element = (JsonElement)categoryIterator.next();
                        JsonObject categoryObject = element.getAsJsonObject();
                        EmojiCategory category = new EmojiCategory();
                        category.setLabel(categoryObject.get("category_label").getAsString());
                        category.setName(categoryObject.get("category").getAsString());
                        // For example, category 'people' looks up the drawable
                        // 'zm_mm_emoji_category_people'; getIdentifier returns 0 when no such
                        // drawable exists.
                        String iconName = String.format("zm_mm_emoji_category_%s", category.getName());
                        int iconResource = resources.getIdentifier(iconName, "drawable", context.getPackageName());
                        category.setIconResource(iconResource);
                        this.mEmojiCategories.add(category);
                        categoryMap.put(category.getName(), category);
                    }
                }
            } catch (Throwable e) {
                primaryError = e;
                throw e;
            } finally {
                if (primaryError != null) {
                    try {
                        reader.close();
                    } catch (Throwable closeError) {
                        primaryError.addSuppressed(closeError);
                    }
                } else {
                    reader.close();
                }

            }
        } catch (Exception e) {
            ZMLog.w(TAG, "parseEmojiCategoryConfig exception ", e);
        }

        // Needs parseEmojiConfig to have run first. Only base emojis are attached: a variant with
        // a diversity, or an emoji with both gender variants, is left out, and an emoji whose
        // category is unknown is dropped.
        Iterator entryIterator = this.mEmojiOneUnicodes.entrySet().iterator();

        while(entryIterator.hasNext()) {
            Entry entry = (Entry)entryIterator.next();
            CommonEmoji emoji = (CommonEmoji)entry.getValue();
            if ((emoji.getManEmoji() == null || emoji.getWomanEmoji() == null) && emoji.getDiversity() == null) {
                EmojiCategory category = (EmojiCategory)categoryMap.get(emoji.getCategory());
                if (category != null) {
                    category.getEmojis().add(emoji);
                }
            }
        }

        // Each category's list is sorted by ascending config order.
        EmojiComparetor comparetor = new EmojiComparetor();
        Iterator categoryIterator = this.mEmojiCategories.iterator();

        while(categoryIterator.hasNext()) {
            EmojiCategory category = (EmojiCategory)categoryIterator.next();
            Collections.sort(category.getEmojis(), comparetor);
        }

    }

    private boolean unzipFile(String zipPath) {
        if (ZmStringUtils.isEmptyOrNull(zipPath)) {
            return false;
        } else if (!(new File(zipPath)).exists()) {
            return false;
        } else {
            File emojiDir = this.getCommonEmojiDir();
            // A plain file at the emoji path is deleted so the folder can be created in its place.
            if (emojiDir.exists() && !emojiDir.isDirectory()) {
                emojiDir.delete();
            }

            if (!emojiDir.exists() && !emojiDir.mkdirs()) {
                ZMLog.e(TAG, "can not create folder for emoji one");
                return false;
            } else if (!emojiDir.isDirectory()) {
                return false;
            } else {
                try {
                    ZipFile zipFile = new ZipFile(zipPath);
                    Throwable primaryError = null;

                    try {
                        Enumeration entries = zipFile.entries();
                        if (entries != null) {
                            entryLoop:
                            while(true) {
                                ZipEntry zipEntry;
                                do {
                                    if (!entries.hasMoreElements()) {
                                        break entryLoop;
                                    }

                                    zipEntry = (ZipEntry)entries.nextElement();
                                    File target = new File(emojiDir, zipEntry.getName());
                                    // reject entries that would be extracted outside the emoji folder
                                    if (!target.getCanonicalPath().startsWith(emojiDir.getCanonicalPath() + File.separator)) {
                                        // The outer catch turns this into a false result; entries
                                        // extracted before this one stay on disk.
                                        throw new IllegalStateException("File is outside extraction target directory.");
                                    }

                                    // Removes any existing file or empty folder at the target so
                                    // the entry is written fresh; a non-empty folder stays and is
                                    // reused.
                                    target.delete();
                                    if (zipEntry.isDirectory()) {
                                        target.mkdirs();
                                    } else {
                                        File parent = target.getParentFile();
                                        if (parent != null) {
                                            parent.mkdirs();
                                        }

                                        try (InputStream input = zipFile.getInputStream(zipEntry);
                                             OutputStream output = new FileOutputStream(target)) {
                                            // Copies in 8 KB chunks until read reports end of
                                            // stream (-1).
                                            byte[] buffer = new byte[8192];

                                            while(true) {
                                                int read = input.read(buffer);
                                                if (read <= 0) {
                                                    break;
                                                }

                                                output.write(buffer, 0, read);
                                            }
                                        }
                                    }
                                } while(true);
                            }
                        }
                    } catch (Throwable e) {
                        primaryError = e;
                        throw e;
                    } finally {
                        if (primaryError != null) {
                            try {
                                zipFile.close();
                            } catch (Throwable closeError) {
                                primaryError.addSuppressed(closeError);
                            }
                        } else {
                            zipFile.close();
                        }

                    }

                    // Reached only when every entry was extracted.
                    return true;
                } catch (Exception e) {
                    ZMLog.w(TAG, "unzipFile exception ", e);
                    return false;
                }
            }
        }
    }

    /**
     * Converts dash-separated hex code points (e.g. "1f468-200d-1f4bb") into a string.
     */
    @Nullable
    private String getUnicodeFromConfigStr(@Nullable String codePoints) {
        if (codePoints == null) {
            return null;
        } else {
            // Each dash-separated part is parsed as a hex code point, and Character.toChars gives
            // two chars above U+FFFF, so the Javadoc example yields 5 chars. A non-hex or empty
            // part throws NumberFormatException, and a value above 0x10FFFF throws
            // IllegalArgumentException; parseEmojiConfig's catch reports both.
            String[] parts = codePoints.split("-");
            StringBuffer buffer = new StringBuffer();

            for (String part : parts) {
                buffer.append(new String(Character.toChars(Integer.parseInt(part, 16))));
            }

            return buffer.toString();
        }
    }

    private void parseSexAndColors() {
        Iterator entryIterator = this.mEmojiOneUnicodes.entrySet().iterator();

        while(entryIterator.hasNext()) {
            Entry entry = (Entry)entryIterator.next();
            CommonEmoji emoji = (CommonEmoji)entry.getValue();
            // Each gender entry is the key of a variant emoji. A key ending in '2642' becomes the
            // man variant and any other key the woman variant; a key missing from the map sets
            // null.
            if (emoji.getGenders() != null) {
                for (String gender : emoji.getGenders()) {
                    // U+2642 is the male sign
                    if (gender.endsWith("2642")) {
                        emoji.setManEmoji(this.mEmojiOneUnicodes.get(gender));
                    } else {
                        emoji.setWomanEmoji(this.mEmojiOneUnicodes.get(gender));
                    }
                }
            }

            if (emoji.getDiversities() != null) {
                // Each listed skin-tone key is looked up in the same map; an absent key yields
                // null.
                for (String diversity : emoji.getDiversities()) {
                    emoji.addDiversityEmoji(this.mEmojiOneUnicodes.get(diversity));
                }
            }
        }

    }

    @Nullable
    private String getCommonEmojiTTFPath() {
        File emojiDir = this.getCommonEmojiDir();
        if (!emojiDir.exists()) {
            return null;
        } else if (!emojiDir.isDirectory()) {
            emojiDir.delete();
            return null;
        } else {
            File ttfFile = new File(emojiDir, "emojione_android.ttf");
            return !ttfFile.exists() ? null : ttfFile.getAbsolutePath();
        }
    }

    private File getCommonEmojiConfFile() {
        return new File(this.getCommonEmojiDir(), "common_emoji.json");
    }

    private File getCommonEmojiCategoryConfFile() {
        return new File(this.getCommonEmojiDir(), "common_emoji_category.json");
    }

    public static String removeSkintoneFromUnicode(String unicode) {
        // Removes every occurrence of the five Unicode skin-tone modifiers U+1F3FB–U+1F3FF, so a
        // thumbs-up with a medium tone becomes a plain thumbs-up. A null input throws
        // NullPointerException.
        unicode = unicode.replace("\ud83c\udffb", "");
        unicode = unicode.replace("\ud83c\udffc", "");
        unicode = unicode.replace("\ud83c\udffd", "");
        unicode = unicode.replace("\ud83c\udffe", "");
        unicode = unicode.replace("\ud83c\udfff", "");
        return unicode;
    }
}
