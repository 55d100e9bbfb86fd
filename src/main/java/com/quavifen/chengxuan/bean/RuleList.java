/*
 * Holds one rule as three Strings (id, name and description) with plain accessors and no checks.
 */
package com.quavifen.chengxuan.bean;

public class RuleList {

    /**
     * RuleId is text, not a number, so ids are compared with equals.
     */
    private String RuleId;
    private String RuleName;
    private String Description;

    public String getRuleId() {
        return RuleId;
    }

    public void setRuleId(String ruleId) {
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
