/*
 * Declares public static string fields naming messages about HOCON block instance sources,
 * metadata types and transform operations.
 */
package com.tibco.ep.tcs.configuration.tcsengine;

import com.tibco.ep.dtm.logging.MessageBundle;

public class TCSEngineMessageBundle
        extends
            MessageBundle {
    public static String BLOCK_INSTANCE_HOCON_SOURCE_FLAVOR;
    public static String BLOCK_INSTANCE_HOCON_SOURCE_DESC;
    public static String BLOCK_INSTANCE_METADATA_TYPE_INVALID;
    public static String ADDITIONAL_TRANSFORM_OP_INVALID;
    public static String INPUT_TRANSFORMS_FIELD_SET_INVALID;
    public static String INPUT_TRANSFORM_OP_INVALID;

    static {
        // Runs once, when the class is first loaded, passing this class to
        // MessageBundle.initializeMessages.
        MessageBundle.initializeMessages(TCSEngineMessageBundle.class);
    }
}
