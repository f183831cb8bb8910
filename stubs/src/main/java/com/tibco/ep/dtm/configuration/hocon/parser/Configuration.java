// Stand-in for the host runtime: the base of configuration classes, binding HOCON onto their fields.
package com.tibco.ep.dtm.configuration.hocon.parser;

import com.kabira.platform.switchconfig.ConfigurationException;
import com.typesafe.config.ConfigList;
import com.typesafe.config.ConfigObject;
import com.typesafe.config.ConfigValue;
import com.typesafe.config.ConfigValueType;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A configuration object, whose fields a HOCON object of the same keys sets.
 */
public abstract class Configuration
{
    /**
     * Binds a HOCON value as the given type: String, boolean, enum (by constant name), array,
     * {@link Map} or a Configuration class. A field left out of a HOCON object keeps its initial
     * value.
     *
     * @param path names the value in the exception's message
     */
    public static Object bind(Type type, ConfigValue value, String path) throws ConfigurationException
    {
        Class<?> cls = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        if ((cls == String.class && value.valueType() == ConfigValueType.STRING)
            || (cls == boolean.class && value.valueType() == ConfigValueType.BOOLEAN))
        {
            return value.unwrapped();
        }
        if (cls.isEnum() && value.valueType() == ConfigValueType.STRING)
        {
            for (Object constant : cls.getEnumConstants())
            {
                if (((Enum<?>) constant).name().equals(value.unwrapped()))
                {
                    return constant;
                }
            }
        }
        if (cls.isArray() && value instanceof ConfigList)
        {
            ConfigList list = (ConfigList) value;
            Object array = Array.newInstance(cls.getComponentType(), list.size());
            for (int i = 0; i < list.size(); i++)
            {
                Array.set(array, i, bind(cls.getComponentType(), list.get(i), path + "[" + i + "]"));
            }
            return array;
        }
        if (cls == Map.class && value instanceof ConfigObject)
        {
            Map<Object> map = new Map<>();
            Type valueType = ((ParameterizedType) type).getActualTypeArguments()[0];
            for (java.util.Map.Entry<String, ConfigValue> entry : ((ConfigObject) value).entrySet())
            {
                map.put(entry.getKey(), bind(valueType, entry.getValue(), path + "." + entry.getKey()));
            }
            return map;
        }
        if (Configuration.class.isAssignableFrom(cls) && !Modifier.isAbstract(cls.getModifiers()) && value instanceof ConfigObject)
        {
            try
            {
                Constructor<?> constructor = cls.getDeclaredConstructor();
                constructor.setAccessible(true);
                Object bound = constructor.newInstance();
                for (java.util.Map.Entry<String, ConfigValue> entry : ((ConfigObject) value).entrySet())
                {
                    String fieldPath = path + "." + entry.getKey();
                    Field field = field(cls, entry.getKey(), fieldPath);
                    field.set(bound, bind(field.getGenericType(), entry.getValue(), fieldPath));
                }
                return bound;
            }
            catch (ReflectiveOperationException ex)
            {
                throw new ConfigurationException(path + ": can't make " + cls.getSimpleName(), ex);
            }
        }
        throw new ConfigurationException(path + ": " + value.render() + " is not a " + cls.getSimpleName());
    }

    /**
     * The instance field of that name in the class or its superclasses.
     */
    private static Field field(Class<?> cls, String name, String path) throws ConfigurationException
    {
        for (Class<?> declaring = cls; declaring != Configuration.class; declaring = declaring.getSuperclass())
        {
            for (Field field : declaring.getDeclaredFields())
            {
                if (field.getName().equals(name) && !Modifier.isStatic(field.getModifiers()))
                {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        throw new ConfigurationException(path + ": " + cls.getSimpleName() + " has no field " + name);
    }
}
