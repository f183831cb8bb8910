/*
 * Acts as a tagged union for inline block metadata: metaDataType names which of the ten typed
 * fields holds the data, and BlockInstance.getInlineBlockMetaData switches on it to return that
 * one field.
 */
package com.tibco.ep.tcs.configuration.tcsengine;

import com.tibco.ep.dtm.configuration.hocon.parser.Configuration;

/**
 * Contains meta data for an inline block instance.
 */
final class InlineBlockMetaData
    extends Configuration
{
   /**
    * Type of meta-data for the custom block instance.
    */
   enum MetaDataType
   {
       CALL_FLOW,
       DATA_INPUT,
       DATA_OUTPUT,
       DEPENDENT,
       ERROR_INPUT,
       ERROR_OUTPUT,
       MODULE,
       OPERATOR,
       STREAM_INPUT,
       STREAM_OUTPUT
   }

   /**
    * Selects the field that is read; the other nine are ignored by that reader.
    */
   MetaDataType metaDataType;
   CallFlowBlockMetaData callFlow;
   DataInputBlockMetaData dataInput;
   DataOutputBlockMetaData dataOutput;
   DependentBlockMetaData dependent;
   ErrorInputBlockMetaData errorInput;
   ErrorOutputBlockMetaData errorOutput;
   ModuleBlockMetaData module;
   OperatorBlockMetaData operator;
   StreamInputBlockMetaData streamInput;
   StreamOutputBlockMetaData streamOutput;
}
