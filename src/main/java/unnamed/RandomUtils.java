package unnamed;

import java.util.Random;

/**
 * Random numbers for the arithmetic quiz.
 */
public class RandomUtils {
    private static final Random RANDOM = new Random();

    /**
     * A random integer with exactly the given number of digits: 1 gives 1..9, 2 gives 10..99.
     */
    public static int getRandom(int digits) {
        int min = digits <= 1 ? 1 : (int) Math.pow(10, digits - 1);
        int max = (int) Math.pow(10, digits) - 1;
        return min + RANDOM.nextInt(max - min + 1);
    }
}
