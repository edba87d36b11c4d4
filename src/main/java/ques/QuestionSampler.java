package ques;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class QuestionSampler {

    private static final Random RANDOM = new Random();

    /**
     * n distinct items drawn at random, in their order in the list; all of them when it holds
     * fewer.
     */
    public static <T> ArrayList<T> sample(List<T> list, int n) {
        ArrayList<T> ret = new ArrayList<>();
        int need = n;
        int left = list.size();
        for (T t : list) {
            // each item is kept with probability need / left
            if (RANDOM.nextInt(left--) < need) {
                ret.add(t);
                need--;
            }
        }
        return ret;
    }
}
