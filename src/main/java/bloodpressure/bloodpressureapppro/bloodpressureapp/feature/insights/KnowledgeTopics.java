/*
 * Builds, once when the class loads, a list of three Insights knowledge entries in a fixed order,
 * which callers read through topics.
 */
package bloodpressure.bloodpressureapppro.bloodpressureapp.feature.insights;

import java.util.ArrayList;

public final class KnowledgeTopics
{
    public static final ArrayList<Insights> topics;

    static
    {
        ArrayList<Insights> list = new ArrayList<>();
        list.add(Insights.KNOWLEDGE_1);
        list.add(Insights.KNOWLEDGE_23);
        list.add(Insights.KNOWLEDGE_26);
        topics = list;
    }
}
