/*
 * Holds one points rule as an id, a name and a description, each stored and returned unchanged. A
 * RuleId that was never set reads as 0.
 */
package com.quavifen.chengxuan.bean;

public class IntegralRuleBean {

    private int RuleId;//积分规则id
    private String RuleName;
    private String Description;

    public int getRuleId() {
        return RuleId;
    }

    public void setRuleId(int ruleId) {
        RuleId = ruleId;
    }

    public String getRuleName() {
        return RuleName;
    }

    public void setRuleName(String ruleName) {
        RuleName = ruleName;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }
}
