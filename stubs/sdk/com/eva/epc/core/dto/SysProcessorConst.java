// Stand-in for the EVA framework's SysProcessorConst: the base of the app's processor id constants (none used).
package com.eva.epc.core.dto;

public interface SysProcessorConst {
}
