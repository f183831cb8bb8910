// Stand-in for the host runtime: fills a class's messages from the properties file beside it.
package com.tibco.ep.dtm.logging;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Properties;

/**
 * The base of a class whose public static String fields hold its messages.
 */
public abstract class MessageBundle
{
    /**
     * Sets each public static String field of the class from the entry of the same name in the
     * class's properties file.
     */
    public static void initializeMessages(Class<?> bundle)
    {
        Properties messages = new Properties();
        try (InputStream in = bundle.getResourceAsStream(bundle.getSimpleName() + ".properties"))
        {
            messages.load(in);
            for (Field field : bundle.getFields())
            {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == String.class)
                {
                    field.set(null, messages.getProperty(field.getName()));
                }
            }
        }
        catch (IOException ex)
        {
            throw new UncheckedIOException(ex);
        }
        catch (IllegalAccessException ex)
        {
            throw new IllegalStateException(ex);
        }
    }
}
