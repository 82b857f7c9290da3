/*
 * Runs one of two jobs selected by taskId, taking its four collaborators as untyped Objects. Id 0
 * passes the viewer's loaded bytes through BytesConverter and writes them as one centred paragraph
 * into a PDF in an app-specific folder. It then posts to a Handler: an error task if something was
 * caught, and a CompletionTask on both paths, both sharing one boolean flag. Any other id
 * schedules a transport event: it finds the destination's backend, decorates the event, stores it
 * under the scheduler's guard and reports the outcome to a callback.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Handler;
import android.util.Log;

import com.bin.fileopener.binviewer.stack.activites.BinViewerActivity;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.ExceptionConverter;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.logging.Logger;

import backendimpl.DecoratingBackend;
import backends.Backend;
import data.BinaryContent;
import callbacks.ScheduleCallback;
import codec.BytesConverter;
import events.EventDestination;
import events.TransportEvent;
import kotlin.jvm.internal.Ref;
import store.EventStore;
import sync.SyncGuard;
import tasks.CompletionTask;
import transport.EventScheduler;
import work.StoreEventTask;

public final class PdfExportTask implements Runnable {
    /**
     * The Object fields are cast in run by taskId. For id 0, activity, exceptionCheck, handler and
     * dialog must be a BinViewerActivity, Ref.BooleanRef, Handler and Dialog. Otherwise they must
     * be an EventScheduler, EventDestination, ScheduleCallback and TransportEvent.
     */
    public final Object activity;
    public final int taskId;
    public final Object exceptionCheck;
    public final Object dialog;
    public final Object handler;

    public PdfExportTask(Object activity, Object exceptionCheck, Object handler, Object dialog, int taskId) {
        this.taskId = taskId;
        this.activity = activity;
        this.exceptionCheck = exceptionCheck;
        this.handler = handler;
        this.dialog = dialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int task = this.taskId;
        Object obj = this.dialog;
        Object obj2 = this.handler;
        Object obj3 = this.exceptionCheck;
        Object obj4 = this.activity;
        switch (task) {
            case 0: {
                BinViewerActivity binViewerActivity = (BinViewerActivity) obj4;
                Ref.BooleanRef sharedResult = (Ref.BooleanRef) obj3;
                Handler handler = (Handler) obj2;
                Dialog dialog = (Dialog) obj;
                // The output folder sits under the app's external files directory and is named by
                // a string resource; mkdir creates only that last level.
                File file = new File(binViewerActivity.getExternalFilesDir(null), binViewerActivity.getString(2131820638));
                if (!file.exists()) {
                    file.mkdir();
                }
                File file2 = binViewerActivity.file;
                String name = file2.getName();
                // Drop the extension from the file name
                int dotIndex = name.lastIndexOf(".");
                if (dotIndex != -1) {
                    name = name.substring(0, dotIndex);
                }
                File file3 = new File(file, name.concat(".pdf"));
                Document document = new Document();
                // The labelled block lets a successful write break past the error posting,
                // straight to the completion post.
                export:
                {
                    try {
                        PdfExportErrorTask errorTask;
                        try {
                            BinaryContent binaryContent = binViewerActivity.binaryContent;
                            byte[] data = binaryContent.data;
                            String string = BytesConverter.convert(data).toString();
                            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(file3));
                            document.open();
                            // The page is written even when an empty file adds no text to it.
                            writer.setPageEmpty(false);
                            Paragraph paragraph = new Paragraph(string);
                            paragraph.setAlignment(Element.ALIGN_CENTER);
                            document.add(paragraph);
                            break export;
                        } catch (DocumentException e) {
                            sharedResult.element = true;
                            Log.e("PDFCreator", "DocumentException:" + e);
                            errorTask = new PdfExportErrorTask(dialog, binViewerActivity, 0);
                        } catch (ExceptionConverter e) {
                            sharedResult.element = true;
                            Log.e("PDFCreator", "DocumentException:" + e);
                            errorTask = new PdfExportErrorTask(dialog, binViewerActivity, 1);
                        } catch (IOException e) {
                            sharedResult.element = true;
                            Log.e("PDFCreator", "ioException:" + e);
                            errorTask = new PdfExportErrorTask(dialog, binViewerActivity, 2);
                        } catch (Exception e) {
                            sharedResult.element = true;
                            Log.e("PDFCreator", "ioException:" + e);
                            errorTask = new PdfExportErrorTask(dialog, binViewerActivity, 3);
                        } catch (Error e) {
                            sharedResult.element = true;
                            Log.e("PDFCreator", "ioException:" + e);
                            errorTask = new PdfExportErrorTask(dialog, binViewerActivity, 5);
                        }
                        // Posted only after a caught failure; since both tasks go to one Handler
                        // in order, it runs before the CompletionTask posted below.
                        handler.post(errorTask);
                    } finally {
                        // The document is closed on success and failure alike, before the
                        // completion task is posted.
                        document.close();
                    }
                }
                // Posted on both paths with the shared flag, which is true only if a failure was
                // caught above.
                handler.post(new CompletionTask(sharedResult, dialog, binViewerActivity, 1));
                break;
            }
            default: {
                EventScheduler scheduler = (EventScheduler) obj4;
                EventDestination destination = (EventDestination) obj3;
                ScheduleCallback callback = (ScheduleCallback) obj2;
                TransportEvent event = (TransportEvent) obj;
                Logger logger = EventScheduler.LOGGER;
                Logger logger2 = EventScheduler.LOGGER;
                try {
                    // A destination whose backendName is not registered gets an
                    // IllegalArgumentException through the callback instead of a throw.
                    Backend backend = scheduler.backendRegistry.get(destination.backendName);
                    if (backend == null) {
                        String message = "Transport backend '" + destination.backendName + "' is not registered";
                        logger2.warning(message);
                        callback.onScheduled(new IllegalArgumentException(message));
                    } else {
                        // The backend is cast to DecoratingBackend and the guard to EventStore. A
                        // backend or guard of any other type throws ClassCastException, which the
                        // catch below reports to the callback.
                        TransportEvent decoratedEvent = ((DecoratingBackend) backend).decorate(event);
                        SyncGuard guard = scheduler.guard;
                        StoreEventTask storeTask = new StoreEventTask(scheduler, destination, decoratedEvent, 1);
                        ((EventStore) guard).runGuarded(storeTask);
                        callback.onScheduled(null);
                    }
                } catch (Exception e) {
                    logger2.warning("Error scheduling event " + e.getMessage());
                    callback.onScheduled(e);
                }
                break;
            }
        }
    }
}
