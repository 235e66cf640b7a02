/*
 * Contract for supplying a set of words and converting a word into a string array of pinyin.
 */
package unnamed;

import java.util.Set;

public interface PinyinProvider {

    Set<String> words();

    String[] toPinyin(String word);
}
