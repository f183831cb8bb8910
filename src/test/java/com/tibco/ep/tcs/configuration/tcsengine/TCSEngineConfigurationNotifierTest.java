/*
 * Exercises TCSEngineComponentNotifier by driving Host's activate, replace and deactivate steps
 * with versions built from HOCON text, then checking which flow id the FlowEngine singleton runs.
 * Before each test, reset restarts that engine, empties the static Host.ACTIVE map and starts a
 * fresh notifier, so no flow or active version carries over from one test into the next. The
 * helper version builds a version's HOCON, flow builds a minimal flow, and running reads the
 * engine's current flow id, which is null when no flow runs. One test instead binds a resource
 * file directly through the notifier, to check the interface getters without activating anything.
 */
package com.tibco.ep.tcs.configuration.tcsengine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.kabira.platform.switchconfig.ConfigurationException;
import com.kabira.platform.switchconfig.Host;
import com.kabira.platform.switchconfig.Version;
import com.tibco.ep.dtm.configuration.javaengine.JavaEngineConfigurationNotifier;
import com.tibco.ep.tcs.runtime.config.IAdditionalTransformation;
import com.tibco.ep.tcs.runtime.config.IBlockInstance;
import com.tibco.ep.tcs.runtime.config.ICallFlowBlockMetaData;
import com.tibco.ep.tcs.runtime.config.IDataInputBlockMetaData;
import com.tibco.ep.tcs.runtime.config.IDataOutputBlockMetaData;
import com.tibco.ep.tcs.runtime.config.IDependentBlockMetaData;
import com.tibco.ep.tcs.runtime.config.IEdge;
import com.tibco.ep.tcs.runtime.config.IErrorInputBlockMetaData;
import com.tibco.ep.tcs.runtime.config.IErrorOutputBlockMetaData;
import com.tibco.ep.tcs.runtime.config.IFlow;
import com.tibco.ep.tcs.runtime.config.IInputTransformation;
import com.tibco.ep.tcs.runtime.config.IInputTransformations;
import com.tibco.ep.tcs.runtime.config.IModuleBlockMetaData;
import com.tibco.ep.tcs.runtime.config.IOperatorBlockMetaData;
import com.tibco.ep.tcs.runtime.config.IStreamInputBlockMetaData;
import com.tibco.ep.tcs.runtime.config.IStreamOutputBlockMetaData;
import com.tibco.ep.tcs.runtime.engine.FlowEngine;
import com.typesafe.config.ConfigFactory;

import java.util.Arrays;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

public class TCSEngineConfigurationNotifierTest
{
    /**
     * A flow whose edge names a block instance it doesn't have.
     */
    private static final String REFUSED = "identification.uniqueID = refused, blockInstances.a.blockID = x, edges = [{ from = a, to = c.in }]";

    /**
     * The notifier, as the host gets it.
     */
    private JavaEngineConfigurationNotifier notifier;

    @Before
    public void reset()
    {
        // Shutting down before initializing leaves the singleton engine initialized with no flow
        // running, whatever the previous test left behind.
        FlowEngine.getInstance().shutdown();
        FlowEngine.getInstance().initialize();
        // Host.ACTIVE is static, so without clearing it a name used by an earlier test would turn
        // the next activation of that name into a replacement.
        Host.ACTIVE.clear();
        // The notifier comes from start, the same call the host makes, so it is built as it is at
        // run time.
        notifier = new TCSEngineComponentNotifier().start();
    }

    /**
     * A version of that name holding the Flow given in HOCON, or no Flow when null.
     */
    private static Version version(String name, String flow)
    {
        // The name is the key in Host.ACTIVE, so a second call with the same name makes its
        // activation a replacement. With flow null the configuration object is empty: version("a",
        // null) holds "configuration = {}" and binds no roots.
        return new Version(ConfigFactory.parseString("type = com.tibco.ep.tcs.configuration.tcsengine, name = " + name
            + ", version = \"1\", configuration = {" + (flow == null ? "" : "Flow = {" + flow + "}") + "}"));
    }

    /**
     * A flow of that id with two block instances and an edge between them.
     */
    private static String flow(String id)
    {
        // The edge runs from port out of block a to block b, with no port named on b. The uniqueID
        // is what running reports once the flow runs, so flow("one") runs as "one".
        return "identification.uniqueID = " + id + ", blockInstances { a.blockID = x, b.blockID = y }, edges = [{ from = a.out, to = b }]";
    }

    private static String running()
    {
        return FlowEngine.getInstance().getCurrentFlowID();
    }

    @Test
    public void readsFlowThroughItsInterfaces() throws ConfigurationException
    {
        // The flow is bound through getInstanceFromVersion alone, with no audit or activation, so
        // this test never touches the flow engine. The cast checks that Flow is read through
        // IFlow.
        IFlow flow = (IFlow) notifier.getInstanceFromVersion(new Version(ConfigFactory.parseResources("flow.conf")), Flow.class);
        assertEquals("reading-flow", flow.getIdentification().getUniqueID());
        assertEquals("In", flow.getExportedEndpoints().getInputs()[0].getStreamName());
        assertEquals("Out", flow.getExportedEndpoints().getOutputs()[0].getStreamName());

        Map<String, IBlockInstance> blocks = flow.getBlockInstances();
        assertEquals("plain-id", blocks.get("plain").getBlockID());
        assertEquals("Plain", blocks.get("plain").getLabel());
        // A block instance with no inline meta data in flow.conf reads as null, not as an empty
        // object.
        assertNull(blocks.get("plain").getInlineBlockMetaData());
        // The interfaces are listed in the order of the MetaDataType constants, because
        // kinds[type.ordinal()] pairs each constant with its interface. Adding or reordering a
        // constant needs the same change here, and flow.conf needs a block instance named after
        // each constant.
        Class<?>[] kinds = {ICallFlowBlockMetaData.class, IDataInputBlockMetaData.class, IDataOutputBlockMetaData.class,
            IDependentBlockMetaData.class, IErrorInputBlockMetaData.class, IErrorOutputBlockMetaData.class,
            IModuleBlockMetaData.class, IOperatorBlockMetaData.class, IStreamInputBlockMetaData.class,
            IStreamOutputBlockMetaData.class};
        for (InlineBlockMetaData.MetaDataType type : InlineBlockMetaData.MetaDataType.values())
        {
            // The constant's name is the failure message, so a mismatch names the kind of block.
            assertTrue(type.name(), kinds[type.ordinal()].isInstance(blocks.get(type.name()).getInlineBlockMetaData()));
        }

        IModuleBlockMetaData module = (IModuleBlockMetaData) blocks.get("MODULE").getInlineBlockMetaData();
        assertTrue(module.getInputPorts().get("in").isRequired());
        assertFalse(module.getOutputPorts().get("out").isRequired());
        assertEquals("ModuleOut", module.getOutputPorts().get("out").getStreamName());
        assertEquals("p", module.getParameterTransformations()[0].getFieldName());
        ICallFlowBlockMetaData callFlow = (ICallFlowBlockMetaData) blocks.get("CALL_FLOW").getInlineBlockMetaData();
        assertTrue(callFlow.getInputPorts().get("in").isRequired());
        assertFalse(callFlow.getOutputPorts().get("out").isRequired());
        assertEquals("CallOut", callFlow.getOutputPorts().get("out").getStreamName());
        assertEquals("v", callFlow.getSubstitutionVariableTransformations()[0].getFieldName());

        IEdge[] edges = flow.getEdges();
        // The first edge is expected to read with the defaults: ALL, an empty prefix and an empty
        // suffix. The second edge sets each of these to something else.
        IInputTransformations defaults = edges[0].getInputTransformations();
        assertEquals(IInputTransformations.StartFieldSetType.ALL, defaults.getStartFieldSet());
        assertEquals("", defaults.getFieldPrefix());
        assertEquals("", defaults.getFieldSuffix());
        IInputTransformations set = edges[1].getInputTransformations();
        assertEquals(IInputTransformations.StartFieldSetType.NONE, set.getStartFieldSet());
        assertEquals("pre_", set.getFieldPrefix());
        assertEquals("_suf", set.getFieldSuffix());
        assertEquals("x + 1", set.getTransformations()[3].getExpression());
        // The operations of the second edge's transformations must equal all the OperationType
        // constants in declaration order. So flow.conf lists one transformation per operation, in
        // that order, and index 3 above is the one that carries an expression. The same holds for
        // the edge's additional transformations below.
        assertArrayEquals(IInputTransformation.OperationType.values(),
            Arrays.stream(set.getTransformations()).map(IInputTransformation::getOperation).toArray());
        assertArrayEquals(IAdditionalTransformation.OperationType.values(),
            Arrays.stream(edges[1].getAdditionalTransformations()).map(IAdditionalTransformation::getOperation).toArray());
    }

    @Test
    public void activatingRunsOnlyFlowsForThisInitializedEngine() throws ConfigurationException
    {
        // With the engine shut down, the activation still passes its audit and becomes active, but
        // it starts no flow.
        FlowEngine.getInstance().shutdown();
        Host.activate(notifier, version("early", flow("early")));
        assertNull(running());
        // Deactivating "early" leaves "here" as the only active version with a flow for this
        // engine, which the one-flow-per-engine rule tested below requires.
        Host.deactivate(notifier, "early");

        FlowEngine.getInstance().initialize();
        // engines = [other] ties the flow to another engine, so it activates without error, yet
        // this engine runs nothing.
        Host.activate(notifier, version("elsewhere", flow("elsewhere") + ", engines = [other]"));
        assertNull(running());
        Host.activate(notifier, version("here", flow("here")));
        assertEquals("here", running());
    }

    @Test
    public void secondFlowForThisEngineIsRefused() throws ConfigurationException
    {
        Host.activate(notifier, version("first", flow("first")));
        // Host.activate records a version as active only after its audit passes, so the refused
        // "second" never joins Host.ACTIVE and "first" keeps running.
        assertThrows(ConfigurationException.class, () -> Host.activate(notifier, version("second", flow("second"))));
        assertEquals("first", running());
    }

    @Test
    public void replacingSwapsStartsAndStopsFlows() throws ConfigurationException
    {
        // Every version here is named "a", so each activation after the first replaces the
        // previous one. Flow one is swapped for two, a version with no Flow stops it, three starts
        // again, and a refused replacement leaves three running.
        Host.activate(notifier, version("a", flow("one")));
        Host.activate(notifier, version("a", flow("two")));
        assertEquals("two", running());
        Host.activate(notifier, version("a", null));
        assertNull(running());
        Host.activate(notifier, version("a", flow("three")));
        assertEquals("three", running());
        assertThrows(ConfigurationException.class, () -> Host.activate(notifier, version("a", REFUSED)));
        assertEquals("three", running());
    }

    @Test
    public void deactivatingStopsTheFlow() throws ConfigurationException
    {
        Host.activate(notifier, version("a", flow("one")));
        // Deactivation takes the configuration name, not the flow id.
        Host.deactivate(notifier, "a");
        assertNull(running());
    }

    @Test
    public void flowTheEngineRefusesFailsActivation()
    {
        // The message is also the assertion's failure text, so a mismatch shows what the engine
        // reported.
        String message = assertThrows(ConfigurationException.class, () -> Host.activate(notifier, version("a", REFUSED))).getMessage();
        assertTrue(message, message.contains("a -> c.in"));
    }

    @Test
    public void engineConfigurationBindsBesideFlow() throws ConfigurationException
    {
        // The configuration object holds two roots side by side, Flow and TCSEngine, the latter
        // with the nested key tcs.placeholder. Each root is fetched below by its class.
        Version version = new Version(ConfigFactory.parseString("type = com.tibco.ep.tcs.configuration.tcsengine, name = a, version = \"1\","
            + " configuration { Flow {" + flow("one") + "}, TCSEngine.tcs.placeholder = p }"));
        Host.activate(notifier, version);
        // The tcs field is read directly, which works because the test shares TCSEngine's package.
        // The next assertion checks that the Flow root is bound from the same version.
        assertEquals("p", ((TCSEngine) notifier.getInstanceFromVersion(version, TCSEngine.class)).tcs.placeholder);
        assertNotNull(notifier.getInstanceFromVersion(version, Flow.class));
    }
}
