/*
 * A Gson TypeAdapter for Java arrays, including primitive ones. FACTORY accepts only array types
 * and builds the adapter from the adapter Gson gives for the component type. read collects the
 * elements of a JSON array and copies them into a new array of the raw component class. write
 * streams each element back out through the same component adapter.
 */
package unnamed;

import com.google.gson.internal.$Gson$Types;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapterRuntimeTypeWrapper;
import com.google.gson.reflect.TypeToken;

public final class ArrayTypeAdapter<E> extends TypeAdapter<Object> {
	public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
		@Override
		public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
			Type type = typeToken.getType();
			if (!(type instanceof GenericArrayType || type instanceof Class
				&& ((Class) type)
				.isArray())) {
				// Returning null tells Gson this factory does not handle the type, so Gson keeps
				// searching other factories.
				return null;
			}

			Type componentType = $Gson$Types.getArrayComponentType(type);
			TypeAdapter<?> componentTypeAdapter = gson.getAdapter(TypeToken.get(componentType));
			return new ArrayTypeAdapter(
				gson, componentTypeAdapter, $Gson$Types.getRawType(componentType));
		}
	};

	public final Class<E> elementClass;
	public final TypeAdapter<E> componentAdapter;

	public ArrayTypeAdapter(Gson gson, TypeAdapter<E> componentTypeAdapter,
	                        Class<E> componentType) {
		// The runtime type wrapper lets write pick an adapter from each element's actual class
		// when that class is more specific than the declared component type.
		this.componentAdapter =
			new TypeAdapterRuntimeTypeWrapper<>(gson, componentTypeAdapter, componentType);

		this.elementClass = componentType;
	}

	@Override
	public Object read(JsonReader in) throws IOException {
		if (in.peek() == JsonToken.NULL) {
			in.nextNull();
			return null;
		}

		// Elements go into a list first because the JSON array's length is unknown until endArray.
		List<E> list = new ArrayList<>();
		in.beginArray();
		while (in.hasNext()) {
			E instance = componentAdapter.read(in);
			list.add(instance);
		}
		in.endArray();

		// Array.newInstance with the raw class also builds primitive arrays, and Array.set unboxes
		// into them. For example, reading [1,2] for int[] gives the list [1,2], then an int[2]
		// holding 1 and 2.
		Object array = Array.newInstance(elementClass, list.size());
		for (int i = 0; i < list.size(); i++) {
			Array.set(array, i, list.get(i));
		}
		return array;
	}

	@Override
	public void write(JsonWriter out, Object array) throws IOException {
		// A null array is written as JSON null, the mirror of the null check in read.
		if (array == null) {
			out.nullValue();
			return;
		}

		out.beginArray();
		for (int i = 0, length = Array.getLength(array); i < length; i++) {
			@SuppressWarnings("unchecked")
			E value = (E) Array.get(array, i);
			componentAdapter.write(out, value);
		}
		out.endArray();
	}
}
