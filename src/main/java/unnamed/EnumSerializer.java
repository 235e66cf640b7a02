package unnamed;

import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.serializer.SerializeWriter;

public class EnumSerializer implements ObjectSerializer {
    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType) throws IOException {
        SerializeWriter out = serializer.out;
        if ((out.features & SerializerFeature.WriteEnumUsingToString.mask) != 0) {
            String name = ((Enum) object).toString();
            if (((out.features & SerializerFeature.UseSingleQuotes.mask) != 0 ? 1 : null) != null) {
                out.writeStringWithSingleQuote(name);
                return;
            } else {
                out.writeStringWithDoubleQuote(name, '\u0000', false);
                return;
            }
        }
        out.writeInt(((Enum) object).ordinal());
    }
}
