/*
 * Names the operations the Z-Wave test screen can run; each constant's name is both its dropdown
 * label and the key passed to valueOf.
 */
package com.fenletor.mezzo_core.testTool

enum class ZwOperations {
    Add,
    List,
    States,
    Include,
    Exclude,
    DeleteById,
    Interview,
    Description,
    Update,
    CancleIncExc,
    ResetMeter,
    GetState,
    SetState,
    IsNodeFailed,
    RemoveFailedNode,
    ReplaceFailedNode,
    NodeNeighborUpdate,
    NetworkUpdate,
    GetZWaveHomeId,
    EnergyData
}
