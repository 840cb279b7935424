/*
 * Changes bean serialization so that each property whose type is JsonNullable, or a subtype of it,
 * gets a JsonNullableBeanPropertyWriter built from its original writer. Other properties keep
 * their writers. The list is edited in place and then returned, so the number and order of
 * properties stay the same.
 */
package app.jackson.nullable;

import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.ser.BeanPropertyWriter;
import com.fasterxml.jackson.databind.ser.BeanSerializerModifier;

import java.util.List;

import org.openapitools.jackson.nullable.JsonNullable;
import org.openapitools.jackson.nullable.JsonNullableBeanPropertyWriter;

public class JsonNullableBeanModifier extends BeanSerializerModifier {
    @Override
    public List changeProperties(SerializationConfig config, BeanDescription beanDescription, List beanProperties) {
        for(int i = 0;i<beanProperties.size();i++){
            BeanPropertyWriter writer = (BeanPropertyWriter) beanProperties.get(i);
            if(writer.getType().isTypeOrSubTypeOf(JsonNullable.class)){
                beanProperties.set(i,new JsonNullableBeanPropertyWriter(writer) {});
            }
        }
        return beanProperties;
    }
}
