/*
 * Reply wrapping a list of events in its public list field.
 */
package ru.brarotra.rosneft.base.data.remote.response;

import java.util.List;

import ru.brarotra.rosneft.base.data.entity.Event;

public class EventsResponse {

    public List<Event> list;
}
