/*
 * Declares a factory that produces a Gson TypeAdapter for a requested type token.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public interface TypeAdapterFactory
{
    <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type);
}
