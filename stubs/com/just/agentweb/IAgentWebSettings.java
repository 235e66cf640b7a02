// Stand-in for AgentWeb's settings type (com.just.agentweb.IAgentWebSettings).
package com.just.agentweb;

public interface IAgentWebSettings {
}
