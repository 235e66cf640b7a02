/*
 * Answers whether a class, or a field described by Gson FieldAttributes, should be skipped.
 */
package unnamed;

import com.google.gson.FieldAttributes;

public interface ExclusionFilter {
    boolean shouldSkipClass(Class<?> clazz);

    boolean shouldSkipField(FieldAttributes field);
}
