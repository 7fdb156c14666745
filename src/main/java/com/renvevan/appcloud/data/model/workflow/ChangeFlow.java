/*
 * Response carrying one flows object, with the same fields as DetailTaskWorkflow.Tasks.Flows, plus
 * a flow_state string.
 */
package com.renvevan.appcloud.data.model.workflow;

import com.renvevan.appcloud.data.model.ResponeBase;

public class ChangeFlow extends ResponeBase {
    Flows flows;
    String flow_state;

    public Flows getFlows() {
        return flows;
    }

    public String getFlow_state() {
        return flow_state;
    }

    public static class Flows extends DetailTaskWorkflow.Tasks.Flows{
    }
}
