package unnamed;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import com.google.gson.JsonElement;

public interface ValueDeserializer {
	/**
	 * Deserializes the given JSON element into an object of the given type.
	 */
	public <T> T deserialize(JsonElement json, Type type) throws JsonParseException;
}
