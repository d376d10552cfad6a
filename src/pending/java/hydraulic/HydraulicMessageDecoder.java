/*
 * Turns a rawData binary message of the hydraulic-system type into a response or event object, or
 * into null when it cannot. decodeRawData decodes the tuples and picks the type of the first
 * method or event tuple. It then hands the whole tuple list to the matching response parser, or to
 * parseHydraulicSystem for code 30. parseHydraulicSystem requires exactly one event tuple, of code
 * 30, then checks a fixed list of data codes in order and builds the event for the first code
 * present exactly once. Most failures return null, some after a log entry under the
 * hydraulic-system tag; an unrecognised method or event type throws instead.
 */
package hydraulic;

import app.hydraulic.events.CommunicationStateEvent;
import app.hydraulic.events.DeviceStateEvent;
import app.hydraulic.events.InternalFunctionEvent;
import app.hydraulic.events.UserNotificationEvent;
import app.hydraulic.events.WeighingLimitsEvent;
import app.hydraulic.events.WeighingResultEvent;
import app.hydraulic.events.WeighingStepEvent;

import app.protocol2.ActivityState;
import app.protocol2.BeaconType;
import app.protocol2.BusyState;
import app.protocol2.ChannelType;
import app.protocol2.EventType;
import app.protocol2.FrameType;
import app.protocol2.LiftingActionCode;
import app.protocol2.UByteUnitDataB;
import app.protocol2.UShortUnitDataA;
import app.protocol2.UShortUnitDataB;
import app.protocol2.UShortUnitDataC;
import app.protocol2.UShortUnitDataD;
import app.protocol2.WeighingStatusCode;

import app.rawdata.MessageType;
import app.rawdata.RawDataBinaryMessage;
import app.rawdata.RawDataTuple;
import app.rawdata.TupleType;
import app.rawdata.Transmittable;

import hydraulic.response.GetLevelingStatusResponse;
import hydraulic.response.GetPendingUserConfirmationResponse;
import hydraulic.response.GetSystemStateResponse;
import hydraulic.response.RequestSystemConfigurationResponse;
import hydraulic.response.RequestWeighingStatusResponse;
import hydraulic.response.SendCommandResponse;
import hydraulic.response.SendConfirmationResponse;

import logging.Logs;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Iterator;
import java.util.List;

/**
 * Decodes the HydraulicSystem tuples of a rawData message into the matching response or event object.
 */
public final class HydraulicMessageDecoder {

  /**
   * Message type passed to decodeTuples for every message this decoder handles.
   */
  private static final MessageType systemType = MessageType.HydraulicSystem;
  /**
   * The event code that parseHydraulicSystem insists on. Reading it here starts RawDataMethods'
   * static initialization if that has not run yet.
   */
  private static final TupleType hydraulicMethod = RawDataMethods.instance.getMethodCode30();

  /**
   * Each lookup below scans the whole list from the start, so tuple order does not matter, and
   * accepts a code only if it occurs exactly once. A duplicated code is treated like a missing
   * one, and the search moves on to the next code. The first code found wins, in the order 92,
   * 100, 110, 90, 50, 80, 60. For example, a message holding both 92 and 100 yields a
   * WeighingStepEvent. If the tuple found fails to decode, the method returns null at once without
   * trying later codes.
   */
  @Nullable
  private Transmittable.Event parseHydraulicSystem(@NotNull List<RawDataTuple> tuples) {
    // Holds the event tuple found by the first scan.
    RawDataTuple rawWeight;

    TupleType type;

    // the single event tuple of the message, null if there is none or more than one
    Iterator<RawDataTuple> iterator = tuples.iterator();
    rawWeight = null;
    while (iterator.hasNext()) {
      RawDataTuple tup = iterator.next();
      if (tup.getType().isEvent()) {
        if (rawWeight == null) {
          rawWeight = tup;
          continue;
        }
        rawWeight = null;
        break;
      }
    }
    if (rawWeight == null) {
      // Lists every tuple, because a limit of -1 turns off truncation in joinToString.
      Logs.error("hydraulic-system", "Invalid method " + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null),
        null);
      return null;
    }

    type = rawWeight.getType();
    // The single event must be code 30. An event of any other code is logged and rejected even
    // when valid data tuples are present.
    if (!Intrinsics.areEqual(type, hydraulicMethod)) {
      Logs.error("hydraulic-system", "Wrong method <" + type.getDescription() + ">", null);
      return null;
    }

    iterator = tuples.iterator();
    // The while(true) runs only once: it either returns or reaches the break. Every lookup below
    // has the same single-pass shape.
    while (true) {
      RawDataTuple rawData = null;
      while (iterator.hasNext()) {
        RawDataTuple tup = iterator.next();
        if (Intrinsics.areEqual(tup.getType(),RawDataMethods.instance.getMethodCode92())) {
          if (rawData == null) {
            rawData = tup;
            continue;
          }
          rawData = null;
          break;
        }
      }
      if (rawData != null) {
        WeighingStatusCode weighingStatus = WeighingStatusCode.Companion.decode("hydraulic-system", rawData);
        // A decoder that returns null ends the whole parse with null, without a log entry here.
        if (weighingStatus == null) return null;

        return new WeighingStepEvent(weighingStatus);
      }
      break;
    }

    iterator = tuples.iterator();
    while (true) {
      RawDataTuple rawData = null;
      while (iterator.hasNext()) {
        RawDataTuple tup = iterator.next();
        if (Intrinsics.areEqual(tup.getType(),RawDataMethods.instance.getMethodCode100())) {
          if (rawData == null) {
            rawData = tup;
            continue;
          }
          rawData = null;
          break;
        }
      }
      if (rawData != null) {
        LiftingActionCode liftingActionCode = LiftingActionCode.Companion.decode("hydraulic-system", rawData);
        if (liftingActionCode == null) return null;

        return new UserNotificationEvent(liftingActionCode);
      }
      break;
    }

    iterator = tuples.iterator();
    while (true) {
      RawDataTuple rawData = null;
      while (iterator.hasNext()) {
        RawDataTuple tup = iterator.next();
        if (Intrinsics.areEqual(tup.getType(),RawDataMethods.instance.getMethodCode110())) {
          if (rawData == null) {
            rawData = tup;
            continue;
          }
          rawData = null;
          break;
        }
      }
      if (rawData != null) {
        ActivityState activityState = ActivityState.Companion.decode("hydraulic-system", rawData);
        if (activityState == null) return null;

        return new CommunicationStateEvent(activityState);
      }
      break;
    }

    iterator = tuples.iterator();
    while (true) {
      RawDataTuple rawData = null;
      while (iterator.hasNext()) {
        RawDataTuple tup = iterator.next();
        if (Intrinsics.areEqual(tup.getType(),RawDataMethods.instance.getMethodCode90())) {
          if (rawData == null) {
            rawData = tup;
            continue;
          }
          rawData = null;
          break;
        }
      }
      if (rawData != null) {
        BusyState busyState = BusyState.Companion.decode("hydraulic-system", rawData);
        if (busyState == null) return null;

        return new InternalFunctionEvent(busyState);
      }
      break;
    }

    iterator = tuples.iterator();
    while (true) {
      RawDataTuple rawData = null;
      while (iterator.hasNext()) {
        RawDataTuple tup = iterator.next();
        if (Intrinsics.areEqual(tup.getType(),RawDataMethods.instance.getMethodCode50())) {
          if (rawData == null) {
            rawData = tup;
            continue;
          }
          rawData = null;
          break;
        }
      }
      if (rawData != null) {
        UByteUnitDataB ubUnitData = UByteUnitDataB.Companion.decode("hydraulic-system", rawData);
        if (ubUnitData == null) return null;

        return new DeviceStateEvent(ubUnitData);
      }
      break;
    }

    iterator = tuples.iterator();
    while (true) {
      RawDataTuple rawData = null;
      while (iterator.hasNext()) {
        RawDataTuple tup = iterator.next();
        if (Intrinsics.areEqual(tup.getType(),RawDataMethods.instance.getMethodCode80())) {
          if (rawData == null) {
            rawData = tup;
            continue;
          }
          rawData = null;
          break;
        }
      }
      // Code 80 opens a four-tuple group: codes 81, 82 and 83 must also each occur exactly once
      // and decode, otherwise no WeighingResultEvent is built.
      if (rawData != null) {
        ChannelType channel = ChannelType.Companion.decode("hydraulic-system", rawData);
        // A channel that fails to decode returns null without a log entry, unlike the later
        // members of the group.
        if (channel == null) return null;

        // The outer iterator and rawData are reused for each nested search; every search starts a
        // fresh iterator over the full list.
        iterator = tuples.iterator();
        while (true) {
          rawData = null;
          while (iterator.hasNext()) {
            RawDataTuple tup = iterator.next();
            if (Intrinsics.areEqual(tup.getType(),RawDataMethods.instance.getMethodCode81())) {
              if (rawData == null) {
                rawData = tup;
                continue;
              }
              rawData = null;
              break;
            }
          }
          // A code-81 tuple that is missing, duplicated or fails to decode falls through to the
          // Rear 1 weight invalid log below.
          if (rawData != null) {
            FrameType frameType = FrameType.Companion.decode("hydraulic-system", rawData);
            if (frameType != null) {
              iterator = tuples.iterator();
              while (true) {
                rawData = null;
                while (iterator.hasNext()) {
                  RawDataTuple tup = iterator.next();
                  if (Intrinsics.areEqual(tup.getType(),RawDataMethods.instance.getMethodCode82())) {
                    if (rawData == null) {
                      rawData = tup;
                      continue;
                    }
                    rawData = null;
                    break;
                  }
                }
                // Failure at code 82 lands on the Rear 2 weight invalid log.
                if (rawData != null) {
                  UShortUnitDataB rear1WeightData = UShortUnitDataB.Companion.decode("hydraulic-system", rawData);
                  if (rear1WeightData != null) {
                    iterator = tuples.iterator();
                    while (true) {
                      rawData = null;
                      while (iterator.hasNext()) {
                        RawDataTuple tup = iterator.next();
                        if (Intrinsics.areEqual(tup.getType(),RawDataMethods.instance.getMethodCode83())) {
                          if (rawData == null) {
                            rawData = tup;
                            continue;
                          }
                          rawData = null;
                          break;
                        }
                      }
                      // Failure at code 83 lands on the Total weight invalid log; only when all
                      // four tuples decode is the event returned.
                      if (rawData != null) {
                        UShortUnitDataD totalWeightData = UShortUnitDataD.Companion.decode("hydraulic-system", rawData);
                        if (totalWeightData != null) {
                          // channel and frameType come from codes 80 and 81, rear1WeightData from
                          // 82 and totalWeightData from 83.
                          return new WeighingResultEvent(channel, frameType, rear1WeightData, totalWeightData);
                        }
                      }
                      Logs.error("hydraulic-system",
                        "Total weight invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">",
                        null);
                      return null;
                    }
                  }
                }
                Logs.error("hydraulic-system",
                  "Rear 2 weight invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">",
                  null);
                return null;
              }
            }
          }
          Logs.error("hydraulic-system",
            "Rear 1 weight invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">",
            null);
          return null;
        }
      }
      break;
    }

    iterator = tuples.iterator();
    while (true) {
      RawDataTuple rawData = null;
      while (iterator.hasNext()) {
        RawDataTuple tup = iterator.next();
        if (Intrinsics.areEqual(tup.getType(),RawDataMethods.instance.getMethodCode60())) {
          if (rawData == null) {
            rawData = tup;
            continue;
          }
          rawData = null;
          break;
        }
      }
      // Code 60 opens the same four-tuple pattern with 61, 62 and 63 and produces a
      // WeighingLimitsEvent. Failures at 61, 62 and 63 reuse the Rear 1, Rear 2 and Total weight
      // log texts of the code-80 group.
      if (rawData != null) {
        BeaconType beacon = BeaconType.Companion.decode("hydraulic-system", rawData);
        // A beacon that fails to decode returns null without a log entry.
        if (beacon == null) return null;

        iterator = tuples.iterator();
        while (true) {
          rawData = null;
          while (iterator.hasNext()) {
            RawDataTuple tup = iterator.next();
            if (Intrinsics.areEqual(tup.getType(),RawDataMethods.instance.getMethodCode61())) {
              if (rawData == null) {
                rawData = tup;
                continue;
              }
              rawData = null;
              break;
            }
          }
          if (rawData != null) {
            EventType event = EventType.Companion.decode("hydraulic-system", rawData);
            if (event != null) {
              iterator = tuples.iterator();
              while (true) {
                rawData = null;
                while (iterator.hasNext()) {
                  RawDataTuple tup = iterator.next();
                  if (Intrinsics.areEqual(tup.getType(),RawDataMethods.instance.getMethodCode62())) {
                    if (rawData == null) {
                      rawData = tup;
                      continue;
                    }
                    rawData = null;
                    break;
                  }
                }
                if (rawData != null) {
                  UShortUnitDataA unitA = UShortUnitDataA.Companion.decode("hydraulic-system", rawData);
                  if (unitA != null) {
                    iterator = tuples.iterator();
                    while (true) {
                      rawData = null;
                      while (iterator.hasNext()) {
                        RawDataTuple tup = iterator.next();
                        if (Intrinsics.areEqual(tup.getType(),RawDataMethods.instance.getMethodCode63())) {
                          if (rawData == null) {
                            rawData = tup;
                            continue;
                          }
                          rawData = null;
                          break;
                        }
                      }
                      if (rawData != null) {
                        UShortUnitDataC unitC = UShortUnitDataC.Companion.decode("hydraulic-system", rawData);
                        if (unitC != null) {
                          // beacon comes from code 60, event from 61, unitA from 62 and unitC from
                          // 63.
                          return new WeighingLimitsEvent(beacon, event, unitA, unitC);
                        }
                      }
                      Logs.error("hydraulic-system",
                        "Total weight invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">",
                        null);
                      return null;
                    }
                  }
                }
                Logs.error("hydraulic-system",
                  "Rear 2 weight invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">",
                  null);
                return null;
              }
            }
          }
          Logs.error("hydraulic-system",
            "Rear 1 weight invalid <" + CollectionsKt.joinToString(tuples, ", ", "", "", -1, "...", null) + ">",
            null);
          return null;
        }
      }
      break;
    }
    // No checked data code occurred exactly once, so the result is null with no log entry. An
    // example is a code-30 message whose only data tuple is code 91.
    return null;
  }

  /**
   * Dispatch rests only on the first tuple whose type is a method or an event. Later method or
   * event tuples do not change the choice, though each parser receives the full list.
   */
  @Nullable
  public Transmittable decodeRawData(final @NotNull RawDataBinaryMessage message) {
    // Throws when message is null, before any decoding.
    Intrinsics.checkNotNullParameter(message, "message");

    List<RawDataTuple> tuples = message.decodeTuples(systemType);
    // A null tuple list from decodeTuples gives null here, with no log entry.
    if (tuples == null) return null;

    Iterator<RawDataTuple> iterable = tuples.iterator();
    RawDataTuple firstTuple = null;

    while (iterable.hasNext()) {
      RawDataTuple tuple = iterable.next();
      if (tuple.getType().isMethod() || tuple.getType().isEvent()) {
        firstTuple = tuple;
        break;
      }
    }

    TupleType method = (firstTuple != null) ? firstTuple.getType() : null;

    // The message holds no method or event tuple.
    if (method == null) return null;

    // Codes 10, 11, 12, 14, 21, 25 and 26 go to their response parsers, and each parser's result
    // is returned unchanged, null included.
    if (Intrinsics.areEqual(method, RawDataMethods.instance.getMethodCode11())) {
      return GetLevelingStatusResponse.parser.parse(tuples);
    }
    if (Intrinsics.areEqual(method, RawDataMethods.instance.getMethodCode25())) {
      return GetPendingUserConfirmationResponse.parser.parse(tuples);
    }
    if (Intrinsics.areEqual(method, RawDataMethods.instance.getMethodCode26())) {
      return SendConfirmationResponse.Companion.parse(tuples);
    }
    if (Intrinsics.areEqual(method, RawDataMethods.instance.getMethodCode12())) {
      return RequestWeighingStatusResponse.Companion.parse(tuples);
    }
    if (Intrinsics.areEqual(method, RawDataMethods.instance.getMethodCode14())) {
      return SendCommandResponse.Companion.parse(tuples);
    }
    if (Intrinsics.areEqual(method, RawDataMethods.instance.getMethodCode21())) {
      return RequestSystemConfigurationResponse.Companion.parse(tuples);
    }
    if (Intrinsics.areEqual(method, RawDataMethods.instance.getMethodCode10())) {
      return GetSystemStateResponse.parser.parse(tuples);
    }
    // Code 30 is the only event handled here, and its result can be null.
    if (Intrinsics.areEqual(method, RawDataMethods.instance.getMethodCode30())) {
      return parseHydraulicSystem(tuples);
    }
    // Any other method or event type throws instead of returning null; for example, a message
    // whose first such tuple has code 60 ends here with an exception.
    throw new UnsupportedOperationException("Unsupported RawData method or event <" + method + ">");
  }

  /**
   * Shared instance. The decoder keeps no per-call state in fields, so one object serves every
   * caller.
   */
  public static final HydraulicMessageDecoder instance = new HydraulicMessageDecoder();

  private HydraulicMessageDecoder() {
  }
}
