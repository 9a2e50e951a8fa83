package com.gartavia.utils;

/** Stand-in for the JuHe SDK's role data. */
public class JuHeGameData {
    private String roleCreateTime, roleId, roleLevel, roleName, serverId, serverName;
    private String roleVip, rolePower, roleParty, roleBalance, roleReincarnation, extendInfo;

    public void setRoleCreateTime(String roleCreateTime) { this.roleCreateTime = roleCreateTime; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public void setServerId(String serverId) { this.serverId = serverId; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public void setRoleVip(String roleVip) { this.roleVip = roleVip; }
    public void setRolePower(String rolePower) { this.rolePower = rolePower; }
    public void setRoleParty(String roleParty) { this.roleParty = roleParty; }
    public void setRoleBalance(String roleBalance) { this.roleBalance = roleBalance; }
    public void setRoleReincarnation(String roleReincarnation) { this.roleReincarnation = roleReincarnation; }
    public void setExtendInfo(String extendInfo) { this.extendInfo = extendInfo; }

    @Override
    public String toString() {
        return "role=" + roleId + "/" + roleName + " level=" + roleLevel + " created=" + roleCreateTime
                + " server=" + serverId + "/" + serverName + " vip=" + roleVip + " power=" + rolePower
                + " party=" + roleParty + " balance=" + roleBalance + " turn=" + roleReincarnation
                + " extend=" + extendInfo;
    }
}
