// Stand-in for the host runtime's flow engine: a plain stand-in, not a rebuilt engine. It checks
// that a flow's edges join its block instances and prints what it would run.
package com.tibco.ep.tcs.runtime.engine;

import com.tibco.ep.tcs.runtime.TCSRuntimeException;
import com.tibco.ep.tcs.runtime.config.IBlockInstance;
import com.tibco.ep.tcs.runtime.config.IBlockMetaData;
import com.tibco.ep.tcs.runtime.config.ICallFlowBlockMetaData;
import com.tibco.ep.tcs.runtime.config.IDataInputBlockMetaData;
import com.tibco.ep.tcs.runtime.config.IDataOutputBlockMetaData;
import com.tibco.ep.tcs.runtime.config.IDependentBlockMetaData;
import com.tibco.ep.tcs.runtime.config.IEdge;
import com.tibco.ep.tcs.runtime.config.IErrorInputBlockMetaData;
import com.tibco.ep.tcs.runtime.config.IErrorOutputBlockMetaData;
import com.tibco.ep.tcs.runtime.config.IFlow;
import com.tibco.ep.tcs.runtime.config.IModuleBlockMetaData;
import com.tibco.ep.tcs.runtime.config.IOperatorBlockMetaData;
import com.tibco.ep.tcs.runtime.config.IStreamInputBlockMetaData;
import com.tibco.ep.tcs.runtime.config.IStreamOutputBlockMetaData;

import java.util.Map;
import java.util.TreeMap;

/**
 * The engine that runs one flow at a time.
 */
public final class FlowEngine
{
    /**
     * The one engine.
     */
    private static final FlowEngine INSTANCE = new FlowEngine();

    /**
     * The kinds of inline block meta data, named in what the engine prints.
     */
    private static final Class<?>[] KINDS = {ICallFlowBlockMetaData.class, IDataInputBlockMetaData.class,
        IDataOutputBlockMetaData.class, IDependentBlockMetaData.class, IErrorInputBlockMetaData.class,
        IErrorOutputBlockMetaData.class, IModuleBlockMetaData.class, IOperatorBlockMetaData.class,
        IStreamInputBlockMetaData.class, IStreamOutputBlockMetaData.class};

    /**
     * Whether the host has initialized the engine.
     */
    private boolean initialized;

    /**
     * The running flow, null when none runs.
     */
    private IFlow current;

    public static FlowEngine getInstance()
    {
        return INSTANCE;
    }

    public boolean isInitialized()
    {
        return initialized;
    }

    public void initialize()
    {
        initialized = true;
    }

    /**
     * Stops any running flow; the engine is then no longer initialized.
     */
    public void shutdown()
    {
        stopCurrentFlow();
        initialized = false;
    }

    public void runFlow(IFlow flow)
    {
        start("running", flow);
    }

    /**
     * Checks the new flow, then runs it in place of the running one, if any.
     */
    public void replaceCurrentFlow(IFlow flow)
    {
        start(current == null ? "running" : "replacing \"" + getCurrentFlowID() + "\" with", flow);
    }

    public void stopCurrentFlow()
    {
        if (current != null)
        {
            System.out.println("FlowEngine: stopped \"" + getCurrentFlowID() + "\"");
            current = null;
        }
    }

    public String getCurrentFlowID()
    {
        return current == null ? null : current.getIdentification().getUniqueID();
    }

    /**
     * Describes the flow, failing on an edge that names no block instance, and makes it the running one.
     */
    private void start(String what, IFlow flow)
    {
        Map<String, IBlockInstance> blocks = new TreeMap<>(flow.getBlockInstances());
        StringBuilder line = new StringBuilder("FlowEngine: " + what + " \"" + flow.getIdentification().getUniqueID() + "\", blocks");
        for (Map.Entry<String, IBlockInstance> block : blocks.entrySet())
        {
            line.append(" ").append(block.getKey()).append(" (").append(block.getValue().getBlockID()).append(", ")
                .append(kindOf(block.getValue().getInlineBlockMetaData())).append(")");
        }
        line.append(", edges");
        for (IEdge edge : flow.getEdges() == null ? new IEdge[0] : flow.getEdges())
        {
            String name = edge.getFrom() + " -> " + edge.getTo();
            if (!blocks.containsKey(instanceOf(edge.getFrom())) || !blocks.containsKey(instanceOf(edge.getTo())))
            {
                throw new TCSRuntimeException("edge " + name + " names no block instance of flow \""
                    + flow.getIdentification().getUniqueID() + "\"");
            }
            line.append(" ").append(name);
        }
        current = flow;
        System.out.println(line);
    }

    /**
     * The block instance key that an edge's end names: the text before a first '.', if any.
     */
    private static String instanceOf(String end)
    {
        return end == null ? null : end.split("\\.", 2)[0];
    }

    private static String kindOf(IBlockMetaData metaData)
    {
        for (Class<?> kind : KINDS)
        {
            if (kind.isInstance(metaData))
            {
                return kind.getSimpleName().substring(1).replace("BlockMetaData", "");
            }
        }
        return "none";
    }
}
