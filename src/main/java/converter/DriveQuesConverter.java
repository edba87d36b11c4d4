package converter;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * The question API client's conversion data: answer codes to option letters, and the media
 * suffixes whose questions are not kept (the answer screen shows only images).
 */
public final class DriveQuesConverter {

    public static final Collection<String> ignoredSuffixes = Arrays.asList("mp4", "avi", "swf");

    public final Map<String, String> answerMap = new HashMap<>();

    public DriveQuesConverter() {
        String[] letters = {"1", "A", "2", "B", "3", "C", "4", "D", "7", "AB", "8", "AC", "9", "AD",
                "10", "BC", "11", "BD", "12", "CD", "13", "ABC", "14", "ABD", "15", "ACD", "16", "BCD", "17", "ABCD"};
        for (int i = 0; i < letters.length; i += 2) {
            answerMap.put(letters[i], letters[i + 1]);
        }
    }
}
