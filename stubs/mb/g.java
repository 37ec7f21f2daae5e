// Stand-in for Firebase transport's TransportScheduleCallback under its compiled name: a(error) is told the result.
package mb;

public interface g {
    void a(Exception exc);
}
